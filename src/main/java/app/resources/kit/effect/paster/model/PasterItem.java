package app.resources.kit.effect.paster.model;

/** A sticker of the paster panel: its name, icon, the folder of its images and its type (PasterView.PASTER_TYPE_*). */
public class PasterItem {
    private String name;
    private String iconPath;
    private String folderPath;
    private int pasterType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public int getPasterType() {
        return pasterType;
    }

    public void setPasterType(int pasterType) {
        this.pasterType = pasterType;
    }
}
