/*
 * Adapts a plain function to DataAdapter: produce hands its params straight to that function and
 * returns whatever it gives back.
 */
package datastore.adapter

internal class ProduceDataAdapter(private val produceNewData: (ProduceParams) -> Any?) : DataAdapter {
    override fun produce(params: ProduceParams): Any? {
        return produceNewData.invoke(params)
    }
}
