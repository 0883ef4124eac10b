/*
 * Wraps one page of visitor responses into a VisitorBatch. Every item is mapped in order by
 * VisitorResponseToVisitorMapper, total is copied, and the response's after value is stored as
 * next.
 */
package com.zenlalin.android.core.mapper.visitor

import com.zenlalin.android.core.data.visitor.VisitorBatch
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.common.Items
import com.zenlalin.android.webservice.rest.data.response.visitor.VisitorResponse

import javax.inject.Inject

class VisitorsToVisitorBatchMapper @Inject constructor(
    private val visitorResponseToVisitorMapper: VisitorResponseToVisitorMapper
) : Mapper<Items<VisitorResponse>, VisitorBatch> {

    /**
     * An empty items list gives an empty batch, with total and next still copied.
     */
    override fun map(input: Items<VisitorResponse>): VisitorBatch {
        return with(input) {
            VisitorBatch(
                visitorBatch = items.map(visitorResponseToVisitorMapper::map),
                total = total,
                next = after
            )
        }
    }

}
