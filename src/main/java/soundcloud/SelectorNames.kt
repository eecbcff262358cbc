package soundcloud

import org.jsoup.select.Evaluator

/**
 * jsoup's collector readies a parsed selector before it walks a page (later versions
 * clear the memos of stateful evaluators); jsoup 1.16's evaluators keep no state, so nothing is left
 * to ready.
 */
fun Evaluator.validate() = Unit
