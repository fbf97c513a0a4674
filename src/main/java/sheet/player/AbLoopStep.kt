/*
 * Steps of the A-B loop, looked up by their position.
 */
package sheet.player

/**
 * 0=关闭循环播放
 * 1=等待点击a键
 * 2=等待点击b键
 * 3=ab循环播放中
 */
enum class AbLoopStep(value: Int) {
  Off(0),
  Init(1),
  ClickA(2),
  ClickB(3);

  companion object {
    /**
     * Looks up by ordinal: 2 gives ClickA, and an index outside 0..3 throws.
     */
    fun fromIndex(index: Int): AbLoopStep {
      return values()[index]
    }
  }
}
