/*
 * Shows a huddle's settings as a RecyclerView list of several row kinds: a header with the photo,
 * section titles, an editable text row, member rows, plain clickable rows and alert rows. The
 * owner submits a list of HuddlesSettingsRow through ListAdapter. getItemViewType maps each row
 * kind to a constant, onCreateViewHolder builds the matching holder, and onBindViewHolder casts
 * the row and passes it the constructor's callbacks. Card backgrounds and separators are picked
 * from the neighbouring rows, so a row's look depends on where the Section rows sit. updatePhoto
 * and isUploading change the header row in place and redraw only position 0.
 */
package co.mellaren.app.huddles.settings

import android.text.InputType
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DividerRowBinding
import app.ui.binding.IconRowBinding
import app.ui.binding.InputRowBinding
import app.ui.binding.LottieCardBinding
import app.ui.util.ImageLoader
import app.ui.util.inflater
import app.ui.util.setOnClickAction
import app.ui.util.setVisibleOrHidden
import co.mellaren.app.R
import co.mellaren.app.huddles.holder.HuddleMemberViewHolder
import co.mellaren.app.huddles.holder.HuddleSectionViewHolder
import co.mellaren.app.huddles.model.HuddlesSettingsRow
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import androidx.core.widget.TextViewCompat

/**
 * onAction receives the row that was tapped or edited, and onOpenMenuAction receives a member row.
 * The header's image, share and copy taps go to the three callbacks that take no argument.
 */
class HuddlesSettingsAdapter(
    private val onAction: (HuddlesSettingsRow) -> Unit,
    private val onEditImageAction: () -> Unit,
    private val onOpenMenuAction: (HuddlesSettingsRow) -> Unit,
    private val onShareAction: () -> Unit,
    private val onCopyAction: () -> Unit,
) : ListAdapter<HuddlesSettingsRow, RecyclerView.ViewHolder>(
    HuddlesSettingsRowDC()
) {

    /**
     * Sets a new photo on the header row, which bind prefers over the huddle's own photo. It does
     * nothing when the list is empty or position 0 is not a Header.
     */
    fun updatePhoto(newPhoto: String) {
        if (itemCount == 0) return
        val item = getItem(0)
        if (item !is HuddlesSettingsRow.Header) return
        // The row object is changed in place rather than through a new submitted list, so
        // notifyItemChanged is what makes the header rebind.
        item.newPhoto = newPhoto
        notifyItemChanged(0)
    }

    /**
     * Shows or hides the header's upload progress bar, with the same empty-list and first-row
     * checks as updatePhoto.
     */
    fun isUploading(isUploading: Boolean) {
        if (itemCount == 0) return
        val item = getItem(0)
        if (item !is HuddlesSettingsRow.Header) return
        item.isLoading = isUploading
        notifyItemChanged(0)
    }

    /**
     * Each row kind gets its own constant, which onCreateViewHolder turns back into the matching
     * holder; any other subtype throws.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is HuddlesSettingsRow.Header -> VIEW_TYPE_HEADER
        is HuddlesSettingsRow.Section -> VIEW_TYPE_SECTION
        is HuddlesSettingsRow.Edit -> VIEW_TYPE_EDIT
        is HuddlesSettingsRow.Members -> VIEW_TYPE_MEMBER
        is HuddlesSettingsRow.Click -> VIEW_TYPE_CLICK
        is HuddlesSettingsRow.Alert -> VIEW_TYPE_ALERT
        else -> throw IllegalArgumentException("Unknown viewType")
    }

    // Picks the card background from the row's place between section headers and the list end.
    private fun getBackground(position: Int): Int {
        // previousItem and nextItem are null at the list ends. Null is not a Section, so the ends
        // are settled by isLastItem, and position 0 never counts as following a section.
        val previousItem = if (position - 1 >= 0) getItem(position - 1) else null
        val nextItem = if (position + 1 < itemCount) getItem(position + 1) else null
        val isLastItem = position == itemCount - 1
        // Example for rows [Section, Click, Click, Section, Alert]: position 1 has a Section
        // before it and a Click after it, so it gets top. Position 2 has a Section after it, so it
        // gets bottom. Position 4 follows a Section and is last, so it gets single.
        return when {
            previousItem is HuddlesSettingsRow.Section && (nextItem is HuddlesSettingsRow.Section || isLastItem) -> R.drawable.background_card_single
            previousItem is HuddlesSettingsRow.Section -> R.drawable.background_card_top
            // Any row that is not last and has no Section after it is treated as mid-card,
            // whatever comes before it.
            nextItem !is HuddlesSettingsRow.Section && !isLastItem -> R.drawable.background_card_between
            else -> R.drawable.background_card_bottom
        }
    }

    /**
     * This is the between test from getBackground without the previous-row check. A separator is
     * drawn only when another non-Section row follows in the same card: for [Section, Alert,
     * Alert], the first Alert shows it and the last does not.
     */
    private fun showSeparator(position: Int): Boolean {
        val nextItem = if (position + 1 < itemCount) getItem(position + 1) else null
        val isLastItem = position == itemCount - 1
        return nextItem !is HuddlesSettingsRow.Section && !isLastItem
    }

    /**
     * Must stay paired with getItemViewType, because onBindViewHolder casts the row by holder
     * type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_HEADER -> HeaderViewHolder.from(parent)
        VIEW_TYPE_SECTION -> HuddleSectionViewHolder.from(parent)
        VIEW_TYPE_EDIT -> EditViewHolder.from(parent)
        VIEW_TYPE_MEMBER -> HuddleMemberViewHolder.from(parent)
        VIEW_TYPE_CLICK -> ClickViewHolder.from(parent)
        VIEW_TYPE_ALERT -> AlertViewHolder.from(parent)
        else -> throw IllegalArgumentException("Unknown viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Computed for every row, but only the member, click and alert holders receive it; header,
        // section and edit rows keep their layout's background.
        val background = getBackground(position)
        when (holder) {
            is HeaderViewHolder -> holder.bind(
                item as HuddlesSettingsRow.Header,
                onEditImageAction,
                onShareAction,
                onCopyAction,
            )

            is HuddleSectionViewHolder -> holder.bind(
                item as HuddlesSettingsRow.Section,
            )

            is EditViewHolder -> holder.bind(
                item as HuddlesSettingsRow.Edit,
                onAction
            )

            is HuddleMemberViewHolder -> holder.bind(
                item as HuddlesSettingsRow.Members,
                onAction,
                onOpenMenuAction,
                background
            )

            is ClickViewHolder -> holder.bind(
                item as HuddlesSettingsRow.Click,
                onAction,
                background
            )

            is AlertViewHolder -> holder.bind(
                item as HuddlesSettingsRow.Alert,
                onAction,
                background,
                showSeparator(position)
            )
        }
    }

    class HeaderViewHolder(val binding: LottieCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            headerRow: HuddlesSettingsRow.Header,
            onEditImageAction: () -> Unit,
            onShareAction: () -> Unit,
            onCopyAction: () -> Unit,
        ) {
            // A non-null newPhoto from updatePhoto wins over the huddle's stored photo.
            ImageLoader.load(
                binding.huddlesSettingsImg,
                headerRow.newPhoto ?: headerRow.huddle.photo
            )
            // The image tap is wired for every user; only the change-image button's visibility
            // follows isAdmin.
            binding.huddlesSettingsImg.setOnClickAction { onEditImageAction() }
            binding.huddlesSettingsChangeImageBtn.setVisibleOrHidden(headerRow.isAdmin)
            binding.huddlesSettingsChangeImageProgressBar.setVisibleOrHidden(headerRow.isLoading)
            binding.badge.setOnClickAction { onShareAction() }
            binding.icon.setOnClickAction { onCopyAction() }
        }

        companion object {
            fun from(parent: ViewGroup): HeaderViewHolder =
                HeaderViewHolder(
                    LottieCardBinding.inflate(parent.inflater, parent, false)
                )
        }
    }

    /**
     * Rows count as the same item when their ids match and as unchanged when equals returns true,
     * so ListAdapter matches and rebinds rows by id.
     */
    class HuddlesSettingsRowDC : DiffUtil.ItemCallback<HuddlesSettingsRow>() {

        override fun areItemsTheSame(
            oldItem: HuddlesSettingsRow,
            newItem: HuddlesSettingsRow
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: HuddlesSettingsRow,
            newItem: HuddlesSettingsRow
        ): Boolean = oldItem == newItem

    }

    class EditViewHolder(val binding: InputRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so that the watcher added in an earlier bind can be removed when this holder is
         * reused for another row.
         */
        private var textWatcher: TextWatcher? = null

        fun bind(
            editRow: HuddlesSettingsRow.Edit,
            onAction: (HuddlesSettingsRow) -> Unit,
        ) {
            // Removing the old watcher before setText keeps the programmatic text change from
            // reaching onAction. It also keeps the previous row from receiving later edits.
            textWatcher?.let { binding.huddlesSettingsEditRowEditText.removeTextChangedListener(it) }
            binding.huddlesSettingsEditRowEditText.setText(editRow.title)
            binding.huddlesSettingsEditRowEditText.setInputType(if (editRow.isEnable) InputType.TYPE_CLASS_TEXT else InputType.TYPE_NULL)
            // doOnTextChanged returns the TextWatcher it registers. Each change writes the text
            // back into the row object and passes that same row to onAction.
            textWatcher = binding.huddlesSettingsEditRowEditText.doOnTextChanged { text, start, before, count ->
                editRow.title = text.toString()
                onAction(editRow)
            }
        }

        companion object {
            fun from(parent: ViewGroup): EditViewHolder =
                EditViewHolder(
                    InputRowBinding.inflate(parent.inflater, parent, false)
                )
        }
    }

    class ClickViewHolder(val binding: IconRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            clickRow: HuddlesSettingsRow.Click,
            onAction: (HuddlesSettingsRow) -> Unit,
            background: Int,
        ) {
            SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.setTextResource(
                binding.label,
                clickRow.titleRes
            )
            // Set on every bind because a recycled holder keeps the appearance of the row it
            // showed before.
            val textAppearance =
                if (clickRow.isBold) R.style.TitleTextAppearance else R.style.SecondTextAppearance
            TextViewCompat.setTextAppearance(binding.label, textAppearance)
            // The arrow image is set on every bind, and showArrow alone decides whether it is
            // visible.
            binding.icon.setImageResource(R.drawable.ic_arrow_forward)
            binding.icon.setVisibleOrHidden(clickRow.showArrow)
            binding.root.setBackgroundResource(background)
            binding.root.setOnClickAction { onAction(clickRow) }
        }

        companion object {
            fun from(parent: ViewGroup): ClickViewHolder =
                ClickViewHolder(
                    IconRowBinding.inflate(parent.inflater, parent, false)
                )
        }
    }

    class AlertViewHolder(val binding: DividerRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            alertRow: HuddlesSettingsRow.Alert,
            onAction: (HuddlesSettingsRow) -> Unit,
            background: Int,
            showSeparator: Boolean,
        ) {
            SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.setTextResource(
                binding.huddlesSettingsRowAlertTitleLabel,
                alertRow.titleRes
            )
            // The flag comes from showSeparator(position), so the row's last line depends on the
            // row that follows it.
            binding.huddlesSettingsRowAlertSeparator.setVisibleOrHidden(showSeparator)
            // The background from getBackground makes consecutive rows between two sections look
            // like one card.
            binding.root.setBackgroundResource(background)
            binding.root.setOnClickAction { onAction(alertRow) }
        }

        companion object {
            fun from(parent: ViewGroup): AlertViewHolder =
                AlertViewHolder(
                    DividerRowBinding.inflate(parent.inflater, parent, false)
                )
        }
    }


    /**
     * The values are distinct. A new row kind needs a constant here plus branches in
     * getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_SECTION = 1
        private const val VIEW_TYPE_EDIT = 2
        private const val VIEW_TYPE_MEMBER = 3
        private const val VIEW_TYPE_CLICK = 4
        private const val VIEW_TYPE_ALERT = 5
    }
}
