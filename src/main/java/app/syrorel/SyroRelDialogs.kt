/*
 * Builds a bottom sheet where the user sets an amount and writes a message, then reports them
 * through onSelected. The amount starts at the preset minimum and moves in steps of 50 with the
 * plus and minus buttons. For Amount carousels it also jumps to a tapped entry. Every change must
 * be followed by updateControls, which refreshes the label and the button limits. For Purpose
 * carousels the highlighted entry is passed on as the filter instead.
 */
package app.syrorel

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.dialogs.decoration.SpacingItemDecoration
import app.ui.binding.DialogSendSyroRelBinding
import app.ui.util.setOnClick
import co.mellaren.app.R
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import co.mellaren.core.models.FRCSyroRelCarouselPresets
import com.google.android.material.bottomsheet.BottomSheetDialog

fun createDialog(
    context: Context,
    syroRelPresets: SyroRelPresets,
    onSelected: (price: Long, message: String, filter: String?) -> Unit
): BottomSheetDialog {
    val binding = DialogSendSyroRelBinding.inflate(LayoutInflater.from(context))
    val dialog = BottomSheetDialog(context)
    dialog.setContentView(binding.root)

    // Local mutable state shared by the carousel callback and both button handlers; it is the
    // value passed to onSelected.
    var amount = syroRelPresets.minAmount
    val carouselPresets = syroRelPresets.carousel
    // Purpose carousels start with entry 0 selected, and Amount carousels start with nothing
    // selected.
    val adapter = AmountAdapter(
        selected = if (syroRelPresets.carousel is FRCSyroRelCarouselPresets.Purpose) 0 else null
    ) {
        // Only an Amount carousel changes the amount when tapped; a Purpose selection is read
        // later as the filter.
        when (carouselPresets) {
            is FRCSyroRelCarouselPresets.Amount -> {
                amount = carouselPresets.list[it].toLong()
                updateControls(binding, amount, syroRelPresets, context)
            }

            is FRCSyroRelCarouselPresets.Purpose -> {}
        }
    }
    // Entries are shown as their toString text, so adapter positions match carousel.list indexes.
    adapter.submitList(syroRelPresets.carousel.list.map { it.toString() })

    val edgeSpacing = context.resources.getDimensionPixelOffset(R.dimen.gutter)
    val vertSpacing = context.resources.getDimensionPixelOffset(R.dimen.spacing_md)
    binding.resultList.addItemDecoration(SpacingItemDecoration(vertSpacing, edgeSpacing))

    binding.resultList.adapter = adapter

    SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.setTextColors(
        binding.sendSyroRelAmountLabel,
        R.color.color_list_item_title,
        R.color.color_list_item_subtitle
    )
    binding.subtitleText.setText(syroRelPresets.balance.toString())

    updateControls(binding, amount, syroRelPresets, context)

    binding.sendSyroRelPlusImg.setOnClick {
        // A manually changed amount no longer matches the selected preset
        if (carouselPresets is FRCSyroRelCarouselPresets.Amount) {
            // Clears the highlight before the amount changes; syncSelection below restores it if
            // the new amount equals a preset.
            adapter.selected?.also {
                adapter.selected = null
                adapter.notifyItemChanged(it)
            }
        }
        amount += 50

        updateControls(binding, amount, syroRelPresets, context)
        syncSelection(carouselPresets, amount, adapter)
    }

    binding.sendSyroRelMinusImg.setOnClick {
        if (carouselPresets is FRCSyroRelCarouselPresets.Amount) {
            adapter.selected?.also {
                adapter.selected = null
                adapter.notifyItemChanged(it)
            }
        }
        amount -= 50

        updateControls(binding, amount, syroRelPresets, context)
        syncSelection(carouselPresets, amount, adapter)
    }

    binding.searchLayout.setOnClick {
        val text = binding.searchInput.text.toString()
        // A blank or whitespace-only message keeps the sheet open and shows an error alert
        // instead.
        if (!text.isBlank()) {
            dialog.dismiss()

            // For Purpose carousels the filter is the selected entry, or null if nothing is
            // selected; Amount carousels never send a filter.
            val filter = when (carouselPresets) {
                is FRCSyroRelCarouselPresets.Purpose -> {
                    adapter.selected?.let { carouselPresets.list[it] }
                }

                is FRCSyroRelCarouselPresets.Amount -> null
            }
            onSelected(amount, text, filter)
        } else {
            AlertDialog.Builder(context)
                .setTitle(R.string.error)
                .setMessage(R.string.please_enter_a_message)
                .setPositiveButton(context.getString(android.R.string.ok), null)
                .create()
                .show()
        }
    }

    return dialog
}

fun updateControls(
    binding: DialogSendSyroRelBinding,
    amount: Long,
    syroRelPresets: SyroRelPresets,
    context: Context,
) {
    binding.sendSyroRelAmountLabel.text = amount.toString()

    binding.sendSyroRelPlusImg.apply {
        // Plus stays enabled below 100000, so from 99990 one more step reaches 100040 and then
        // disables it.
        val enabled = amount < 100000
        isEnabled = enabled
        if (enabled) {
            clearColorFilter()
        } else {
            setColorFilter(ContextCompat.getColor(context, R.color.color_disabled))
        }
    }

    binding.sendSyroRelMinusImg.apply {
        // Minus is enabled only while the amount is above minAmount, so it starts out disabled at
        // the initial amount.
        val enabled = amount > syroRelPresets.minAmount
        isEnabled = enabled
        if (enabled) {
            clearColorFilter()
        } else {
            setColorFilter(ContextCompat.getColor(context, R.color.color_disabled))
        }
    }
}

// Selects the preset entry equal to the current amount, if there is one
fun syncSelection(
    carouselPresets: FRCSyroRelCarouselPresets<*>,
    amount: Long,
    adapter: AmountAdapter
) {
    // indexOf compares with equals, so only an element equal to the boxed Long amount matches; a
    // miss leaves the selection the caller cleared.
    val selected = carouselPresets.list.indexOf(amount)
    if (selected >= 0) {
        adapter.select(selected)
    }
}
