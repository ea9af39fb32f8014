package app.chat.list.inject;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.mellaren.app.chat.list.ChatListViewModel;

import f0.w.k1;

public final class ChatListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ChatListViewModel viewModel;

    public ChatListRefreshListener(ChatListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onRefresh() {
        // Reloads the list by invalidating its current data source, if one exists yet.
        k1 dataSource = viewModel.dataSource;
        // The field is read once into a local, so the null check and the call see the same object
        // even if the field is replaced meanwhile.
        if (dataSource != null) {
            dataSource.c();
        }
    }
}
