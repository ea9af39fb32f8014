package app.activity

import co.mellaren.app.activity.MyActivitiesViewModel
import co.mellaren.core.models.MyChats

class UnseenCountMapper(private val viewModel: MyActivitiesViewModel) : (MyChats) -> Unit {
    override fun invoke(data: MyChats) {
        // Sums unseen counts over all chats; an empty chat list publishes 0.
        var unseenCount = 0
        data.chats.forEach {
            unseenCount += it.unseenCount
        }
        viewModel.unreadCount.value = unseenCount
    }

}
