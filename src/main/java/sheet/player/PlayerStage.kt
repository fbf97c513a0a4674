/*
 * Three player stages, declared as none, rendering and player ready.
 */
package sheet.player

enum class PlayerStage {
  None, OnRender, OnPlayerReady
}
