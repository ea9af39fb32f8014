/*
 * Shows each CharSequence in a bare TextView row. The four request streams are hot
 * PublishSubjects, exposed only as Observables: a subscriber sees just the emissions made after it
 * subscribes, with no replay.
 */
package co.v2.feat.activity

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.v2.feat.feed.ViewUri
import co.v2.model.Post
import co.v2.model.auth.Account
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The activity list: one row per activity item, with follow, profile, post and link requests. */
class ActivityAdapter : RecyclerView.Adapter<ActivityAdapter.Holder>() {
    private val toggleFollow = PublishSubject.create<Account>()
    private val viewAccount = PublishSubject.create<Account>()
    private val viewPost = PublishSubject.create<Post>()
    private val viewUri = PublishSubject.create<ViewUri>()
    /**
     * Starts empty, so the list shows zero rows until setItems is called.
     */
    private var items: List<CharSequence> = emptyList()

    fun toggleFollowRequests(): Observable<Account> = toggleFollow
    fun viewAccountRequests(): Observable<Account> = viewAccount
    fun viewPostRequests(): Observable<Post> = viewPost
    fun viewUriRequests(): Observable<ViewUri> = viewUri

    fun setItems(items: List<CharSequence>) {
        this.items = items
        // Rebinds every visible row with no diffing or change animations.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Builds a new plain TextView for every row. viewType is ignored because all rows share one
     * kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    /**
     * position stays within bounds because getItemCount reads the same list.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        (holder.itemView as TextView).text = items[position]
    }

    class Holder(view: TextView) : RecyclerView.ViewHolder(view)
}
