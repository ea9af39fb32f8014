// Stand-in for the Stream Chat Android SDK v5 UI components (not served here):
// io.getstream.chat.android.ui.message.list.viewmodel.MessageListViewModelBinding, which joins a
// MessageListView to its MessageListViewModel.
package io.getstream.chat.android.ui.message.list.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.getstream.sdk.chat.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.ui.message.list.MessageListView

public object MessageListViewModelBinding {

    @JvmStatic
    public fun bind(viewModel: MessageListViewModel, view: MessageListView, lifecycleOwner: LifecycleOwner) {
        viewModel.items.observe(lifecycleOwner) { view.displayItems(it) }
    }
}
