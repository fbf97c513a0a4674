package app.editor.kit.common.menu.item;

/** An entry of the editor's effect menu. */
public class MenuItem {
}
