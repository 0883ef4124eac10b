/*
 * Copies the URL, title and creation time of a visited-page response into a VisitedPage,
 * unchanged.
 */
package com.zenlalin.android.core.mapper.visitor

import com.zenlalin.android.core.data.visitor.VisitedPage
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.visitor.VisitedPageResponse

import javax.inject.Inject

/**
 * Has no dependencies, and VisitorResponseToVisitorMapper injects it to map each path.
 */
class VisitorPageResponseToVisitorPageMapper @Inject constructor() :
    Mapper<VisitedPageResponse, VisitedPage> {

    override fun map(input: VisitedPageResponse): VisitedPage {
        return VisitedPage(url = input.url, title = input.title, createdAt = input.createdAt)
    }

}
