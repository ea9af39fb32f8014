package app.profile.ui

import androidx.paging.PagingData
import app.ui.util.setVisibleIf
import app.ui.video.thumbnail.VideoRow
import co.mellaren.app.profile.main.ProfileFragment

internal class ProfileVideosPagingUpdater(private val fragment: ProfileFragment) : (PagingData<VideoRow>) -> Unit {
    override fun invoke(p1: PagingData<VideoRow>) {
        val adapter = this.fragment.adapter
        val onPagesUpdated = object : () -> Unit {
            override fun invoke() {
                adapter.removeOnPagesUpdatedListener(this)
                fragment.binding.profileVideosEmptyState.setVisibleIf(adapter.itemCount == 0 && fragment.vm.pageState.value?.blocked == false)
            }
        }
        adapter.addOnPagesUpdatedListener(onPagesUpdated)
        adapter.submitData(this.fragment.viewLifecycleOwner.lifecycle, p1)
        // submitData with a lifecycle returns before the new page is applied, so itemCount is
        // read once the pages have been updated.
    }
}
