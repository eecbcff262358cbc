/*
 * Asks the picker controller to select index 1 for the content spec.
 */
package app.media

suspend fun radioStepOneSuspend(repository: ContentSpec) = PickerController.selectIndex(repository, 1)
