package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Used to collect a flow from the upstream in `collectWithContextUndispatched`.
 */
internal class `ChannelFlowOperator$collectWithContextUndispatched$2`(
    private val owner: ChannelFlowOperator<Any?, Any?>,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Collects the owner's upstream flow straight into the given collector, adding no buffering or
     * context switch of its own.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        owner.flow.collect(collector)
    }
}
