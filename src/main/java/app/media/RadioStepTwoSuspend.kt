/*
 * Asks the picker controller to select index 2 for the content spec.
 */
package app.media

suspend fun radioStepTwoSuspend(repository: ContentSpec) = PickerController.selectIndex(repository, 2)
