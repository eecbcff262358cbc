package home

import coil.compose.AsyncImagePainter

/** The home dashboard's fixed parts: the add-car button's label and the car picture's transform. */
object HomeContent {
    const val addCarButton = "Add your car"

    /** The car picture is shown as it loads, with no change. */
    val carImageTransform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform
}
