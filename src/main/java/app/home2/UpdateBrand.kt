/*
 * A home action with a brand and a year; dispatch passes only the brand on.
 */
package app.home2

data class UpdateBrand(val brand: String, val year: String): HomeAction()
