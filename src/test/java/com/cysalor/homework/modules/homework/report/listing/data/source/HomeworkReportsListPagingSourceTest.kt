/*
 * Checks how HomeworkReportsListPagingSource turns the reports endpoint's pages into Paging keys,
 * using page size 2 and the test's directExecutor and trampoline. page registers a reply for one
 * page number with a set number of rows and a total count. load appends from a key and casts the
 * result to a page. Keys are page numbers, and prevKey is one less except on page 1. Paging stops
 * at an empty page, or at the page that covers the total.
 */
package com.cysalor.homework.modules.homework.report.listing.data.source

import androidx.paging.PagingConfig
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.cysalor.homework.core.auth.GatewayScope
import com.cysalor.homework.modules.homework.FakeNetwork
import com.cysalor.homework.modules.homework.core.data.model.HomeworkResponse
import com.cysalor.homework.modules.homework.directExecutor
import com.cysalor.homework.modules.homework.trampoline
import com.cysalor.networkmanager.domain.excepation.EmptyResultException
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.PortalEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserRoleEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class HomeworkReportsListPagingSourceTest {

    private val user = UserEntity(
        "7", "sam", "Sam", "Lee", null,
        userRoleEntity = UserRoleEntity(listOf("Student"), PortalEntity("p1", "Portal", countryCode = "EG", languageCode = "en", portalLogoURL = "", timeZone = null, clusterId = null))
    )
    private val network = FakeNetwork()
    private val source = HomeworkReportsListPagingSource(HomeworkReportsListRemoteDS(network, GatewayScope()), user, 2, directExecutor, trampoline)

    /**
     * Each row's homeworkId is number*10 plus its index, so page 3 with 2 rows has ids 30 and 31.
     */
    private fun page(number: Int, rows: Int, total: Int) = network.reply(
        "pageNumber=$number&",
        """{"homework":[${List(rows) { """{"homeworkId":${number * 10 + it}}""" }.joinToString(",")}],"pageNumber":$number,"pageSize":2,"totalCount":$total}"""
    )

    /**
     * A null key loads page 1. The cast makes any error result fail the test.
     */
    private fun load(key: Int?) = runBlocking {
        source.load(LoadParams.Append(key ?: 1, 2, false)) as LoadResult.Page<Int, HomeworkResponse>
    }

    @Test
    fun keysArePageNumbersAndPagingEndsAtTheTotalOrAnEmptyPage() {
        page(1, 2, 7); page(2, 1, 7); page(3, 2, 7); page(4, 0, 7)

        // Page 1 has no previous key.
        assertEquals(null to 2, load(1).let { it.prevKey to it.nextKey })
        // a short page before the total is reached still moves on to the next page
        assertEquals(1 to 3, load(2).let { it.prevKey to it.nextKey })
        // With the total at 7, page 3 still points on to page 4. The empty page 4 then ends
        // paging.
        assertEquals(4, load(3).nextKey)
        assertNull(load(4).nextKey)

        // With the total lowered to 5, the same page 3 becomes the last page.
        page(3, 2, 5)
        assertNull(load(3).nextKey)

        // Anchor position 2 is the first row of page 2, because page 1 holds two rows. The refresh
        // key is that page's number.
        val state = PagingState(listOf(load(1), load(2)), 2, PagingConfig(2), 0)
        assertEquals(2, source.getRefreshKey(state))
    }

    @Test
    fun noClosedHomeworkIsTheEmptyResult() {
        page(1, 0, 0)
        // A refresh with a null key starts at page 1. An empty first page with total 0 gives a
        // load error.
        val result = runBlocking { source.load(LoadParams.Refresh(null, 2, false)) }
        // The error must be the EmptyResultException object itself, compared by identity.
        assertSame(EmptyResultException, (result as LoadResult.Error).throwable)
    }
}
