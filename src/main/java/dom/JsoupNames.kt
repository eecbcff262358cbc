package dom

/** jsoup's element (a page's tag with its attributes) under the name SoundCloudClient uses. */
typealias Element = org.jsoup.nodes.Element

/** The elements under a root, in document order, that are of the given type (jsoup's node iterator). */
class ElementIterator<T : Element>(root: Element, private val type: Class<T>) : Iterator<T> {
    private val elements = root.allElements.filter { type.isInstance(it) }.iterator()

    override fun hasNext() = elements.hasNext()

    override fun next(): T = type.cast(elements.next())
}
