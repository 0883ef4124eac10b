/*
 * Turns one paged Items<Visitor> response into a VisitorBatch, passing the visitor list, the total
 * and the after value through unchanged, so callers read all three from the batch.
 */
package cz.evlera.zenlalin.android.mapper.visitor

import cz.evlera.zenlalin.android.data.visitor.Visitor
import cz.evlera.zenlalin.android.data.visitor.VisitorBatch
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.response.common.Items
import javax.inject.Inject

class VisitorsToVisitorBatchMapper @Inject constructor(): Mapper<Items<Visitor>, VisitorBatch> {

    override fun map(input: Items<Visitor>): VisitorBatch {
        return VisitorBatch(
            visitors = input.items,
            total = input.total,
            after = input.after
        )

    }
}
