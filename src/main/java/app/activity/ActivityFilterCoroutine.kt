package app.activity

class ActivityFilterCoroutine : suspend (ActivityRow) -> Boolean {
    override suspend fun invoke(item: ActivityRow): Boolean {
        // Keeps every row except NoActivity ones, which are filtered out.
        return item.type !is ActivityItem.NoActivity
    }
}
