/*
 * Four fixed rows where position equals view type: 0 is the avatar, 1 display name, 2 username,
 * and 3, the else branch everywhere, the bio. Typing emits edits upstream; the owner feeds the
 * accumulated edits back through updateEdits, and a rebind shows each field's edited value, else
 * the account's value. Focus checks keep this loop from echoing: only a focused field emits, and a
 * focused field is never overwritten by a rebind.
 */
package co.v2.feat.profileeditor

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import co.v2.model.ColorScheme
import co.v2.model.auth.Account
import co.v2.model.edits.ProfileEdit
import co.v2.modules.ui.ImageLoader
import co.v2.modules.ui.loadAvatar
import io.reactivex.subjects.PublishSubject

/**
 * The profile editor's rows: the avatar, then display name, username and bio fields. Field
 * changes are sent as [ProfileEdit]s to [edits]; tapping the avatar asks to choose a new one.
 */
class EditorAdapter(
    private val account: Account,
    private val edits: PublishSubject<ProfileEdit>,
    private val chooseAvatar: PublishSubject<Unit>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keyed by edit subclass, so each field holds at most one edit; the lookups in
     * onBindViewHolder cast the value back to that subclass.
     */
    private var currentEdits: Map<Class<out ProfileEdit>, ProfileEdit> = emptyMap()
    private var scheme: ColorScheme? = null
    /**
     * 0 means no error; any other value is a string resource shown on the username field.
     */
    @StringRes private var usernameError = 0

    fun updateEdits(edits: Map<Class<out ProfileEdit>, ProfileEdit>) {
        currentEdits = edits
        // Only the avatar row is refreshed, since the text fields already hold what was typed.
        notifyItemChanged(ROW_AVATAR)
    }

    fun updateScheme(colorScheme: ColorScheme) {
        scheme = colorScheme
        // Every row rebinds so each text field takes the new foreground colour.
        notifyItemRangeChanged(0, itemCount)
    }

    fun updateUsernameError(@StringRes textRes: Int) {
        usernameError = textRes
        notifyItemChanged(ROW_USERNAME)
    }

    override fun getItemCount() = 4

    /**
     * Position doubles as view type, so each row gets its own holder kind and a field's view is
     * never reused for another row.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = if (viewType == ROW_AVATAR) {
            ImageView(context).apply { setOnClickListener { chooseAvatar.onNext(Unit) } }
        } else {
            EditText(context).apply {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Skips the setText done in onBindViewHolder, which only runs on an
                        // unfocused field, so binding never emits an edit.
                        if (!hasFocus()) return
                        val value = s?.toString().orEmpty()
                        edits.onNext(
                            when (viewType) {
                                ROW_DISPLAY_NAME -> ProfileEdit.DisplayName(value)
                                ROW_USERNAME -> ProfileEdit.Username(value)
                                else -> ProfileEdit.Bio(value)
                            }
                        )
                    }
                })
            }
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The avatar row shows the chosen file, else the account's current avatar.
        (holder.itemView as? ImageView)?.let { avatar ->
            val chosen = (currentEdits[ProfileEdit.Avatar::class.java] as? ProfileEdit.Avatar)?.localPath
            if (chosen != null) ImageLoader.with(avatar).load(chosen).circleCrop().into(avatar)
            else avatar.loadAvatar(account)
            return
        }
        val field = holder.itemView as? EditText ?: return
        scheme?.let { field.setTextColor(it.foreground) }
        val text = when (position) {
            ROW_DISPLAY_NAME -> (currentEdits[ProfileEdit.DisplayName::class.java] as? ProfileEdit.DisplayName)?.value
                ?: account.displayName
            ROW_USERNAME -> (currentEdits[ProfileEdit.Username::class.java] as? ProfileEdit.Username)?.value
                ?: account.username
            else -> (currentEdits[ProfileEdit.Bio::class.java] as? ProfileEdit.Bio)?.value ?: account.bio
        }
        // A focused field keeps its text, so a rebind cannot undo typing or move the cursor.
        if (!field.hasFocus()) field.setText(text)
        // The error is set only on the username row and cleared on the others, and on the username
        // row too once usernameError is 0.
        field.error = if (position == ROW_USERNAME && usernameError != 0) field.context.getString(usernameError) else null
    }

    private companion object {
        const val ROW_AVATAR = 0
        const val ROW_DISPLAY_NAME = 1
        const val ROW_USERNAME = 2
    }
}
