/*
 * A BaseApi subtype with no added members, returned by DataSource.getReader.
 */
package app.contracts;

import core.BaseApi;

public interface ExtendedApi extends BaseApi
{

}
