/*
 * Holds one page of chats, with the PageInfo that describes the pages around it.
 */
package co.mellaren.core.models

data class MyChats(
    val chats: List<Chat>,
    val pageInfo: PageInfo
)
