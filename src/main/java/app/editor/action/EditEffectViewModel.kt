/*
 * Keeps the editing state shared through the activity: the saved motion effect with its start
 * time, the effect menu data, and LiveData channels for a timeline time, an edit action and an
 * enabled flag.
 */
package app.editor.action

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.editor.kit.common.menu.item.MenuItem
import app.editor.kit.video.editor.effect.EffectItem
import app.editor.kit.video.editor.speed.SpeedItem
import app.editor.ugc.module.timeline.MarkView

class EditEffectViewModel:ViewModel() {
	enum class EffectType{
		NONE_EFFECT,SPEED_EFFECT,REPEAT_EFFECT,REVERSE_EFFECT
	}

	enum class EditAction{
		None,Undo,Cancel,Save
	}
	var menuItems: List<MenuItem> = mutableListOf()
	/**
	 * Saved effect and its start time; the editor fragment writes it on Save, and reads it back on
	 * view creation and on Cancel.
	 */
	var effectState = Pair(EffectType.NONE_EFFECT,0L)
	val timeLiveData = MutableLiveData<Long>()

	val actionLiveData = MutableLiveData<EditAction>()

	val enabledLiveData = MutableLiveData<Boolean>()

	var effectList : List<EffectItem>? = null

	var speedList : List<SpeedItem>? = null

	var selectedIndex = 0

	/** The motion effects' marks as last saved. */
	var infos: List<MarkView.MarkInfo> = emptyList()
}
