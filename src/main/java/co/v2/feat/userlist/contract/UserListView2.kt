package co.v2.feat.userlist.contract

/** The user list view as the list screen implements it. */
interface UserListView2 : co.v2.feat.userlist.UserListContract.UserListView2
