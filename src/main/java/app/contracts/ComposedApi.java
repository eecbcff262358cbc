/*
 * Joins core.ApiComponent and DataSource into one type without adding members.
 */
package app.contracts;

public interface ComposedApi extends core.ApiComponent, DataSource
{

}
