package sheet.player

data class PlayerState(

    /** 播放器就绪 */
	var inited: Int = 0,

    /** 是否播放中 */
    var isPlaying: Boolean = false,

    /** 是否循环播放 */
    var isLoopAll: Boolean = false,

    /** 简谱 */
    var jianpuMode: Int = 0,

    /** 节奏器 */
    var isMetronomeOn: Boolean = false,

    /** 当前时长 */
    var currentTime: Int = 0,

    /** 总时长 */
    var duration: Int = 0,

    /** 播放速度 */
    var speed: Float = 1f,

    /** 播放音量 */
    var volume: Float = 1f,

    /** 移调步进 */
    var transposition: Int = 0,

    /** 启用轨道 */
    var enabledTrack: Int = -1,

    /** 轨道总数 */
    var trackCount: Int = 0,

    /** 是否锁定画面 */
    var locked: Boolean = false,

    /** 页面总数 */
    var pageCount: Int = 0,

    /** 当前ABLoop步骤 */
    var loopABStep: Int = 0,

    /** 瀑布流模式 */
    var waterfallMode: Int = 0

)
