/*
 * Swipe-to-refresh handler that reloads the chat list by invalidating the view model's current
 * chat data source.
 */
package app.chat.list.inject;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.mellaren.app.chat.list.ChatListViewModel;

import app.paging.MyChatsPagingSource;

public final class ChatListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ChatListViewModel viewModel;

    public ChatListRefreshListener(ChatListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onRefresh() {
        // Reloads the list by invalidating its current data source, if one exists yet.
        MyChatsPagingSource dataSource = viewModel.getChatDataSource();
        // The source is null until the view model has created one; a refresh before that changes
        // nothing here.
        if (dataSource != null) {
            dataSource.invalidate();
        }
    }
}
