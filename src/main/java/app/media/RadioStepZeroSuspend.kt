/*
 * Asks the picker controller to select index 0 for the content spec.
 */
package app.media

suspend fun radioStepZeroSuspend(repository: ContentSpec) = PickerController.selectIndex(repository, 0)
