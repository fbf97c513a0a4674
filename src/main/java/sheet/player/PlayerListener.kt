/*
 * Receives playback progress, A-B loop step, player stage, playing state, and page count with an
 * optional Int-to-Int panel map.
 */
package sheet.player

interface PlayerListener {
    /**
     * 播放进度
     */
	fun onProgress(currentTime: Int, duration: Int, page: Int)

    /**
     * Receives the new step as an AbLoopStep value.
     */
    fun onAbLoopStepChanged(step: AbLoopStep)
    /**
     * 播放器就绪
     */
    fun onStageChanged(stage: PlayerStage)
    /**
     * 播放状态
     */
    fun onPlayingChanged(playing: Boolean)
    /**
     * 页面
     */
    fun onPagesChanged(pageCount: Int,panelYMap:Map<Int, Int>?)
}
