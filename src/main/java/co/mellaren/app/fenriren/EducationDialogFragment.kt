/*
 * Shows a paged education dialog: the navigation arguments' items fill a ViewPager2 whose tab
 * strip is linked through TabLayoutMediator, and two buttons step between pages. A page-change
 * callback relabels the buttons so the left one skips on the first page and goes back elsewhere,
 * and the right one finishes on the last page and advances elsewhere; the click handlers use the
 * same page tests. The window is sized to 80% of screen width in onStart.
 */
package co.mellaren.app.fenriren

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.TabPagerBinding
import app.creator.education.tabs.EducationDialogFragmentArgs
import app.creator.education.tabs.EducationTabConfigurator
import app.fenriren.dialog.adapter.EducationAdapter
import app.ui.util.setOnClick
import co.mellaren.app.R
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import com.google.android.material.tabs.TabLayoutMediator

class EducationDialogFragment : DialogFragment() {

    companion object {
        private const val FIRST_PAGE_INDEX = 0
    }

    /**
     * Navigation arguments, read from the fragment's arguments bundle on first access; only its
     * items list is used.
     */
    private val viewModel: EducationDialogFragmentArgs by navArgs()

    private lateinit var binding: TabPagerBinding
    private val adapter: EducationAdapter = EducationAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AlertDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TabPagerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Width comes from the whole system display, not the window: a 1080 px wide screen gives
        // 1080 * 0.8 = 864 px, with height wrapping the content.
        val percent = 80f / 100
        val rect = Rect(
            0, 0,
            Resources.getSystem().displayMetrics.widthPixels,
            Resources.getSystem().displayMetrics.heightPixels,
        )

        val width = rect.width() * percent

        dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With three pages, position 0 shows skip and next, 1 shows back and next, and 2
                // shows back and got_it; a single page shows skip and got_it.
                KeyModule.setTextRes(
                    binding.educationDialogLeftBtn,
                    if (position == FIRST_PAGE_INDEX) R.string.skip
                    else R.string.back
                )
                KeyModule.setTextRes(
                    binding.educationDialogRightBtn,
                    if (position == adapter.itemCount - 1) R.string.got_it
                    else R.string.next
                )
            }
        })
        adapter.submitList(viewModel.items.toList())

        // The left button closes the dialog on the first page and otherwise moves back one page;
        // the right button mirrors this at the last page.
        binding.educationDialogLeftBtn.setOnClick {
            if (binding.viewPager.currentItem == FIRST_PAGE_INDEX) {
                dialog?.dismiss()
            } else {
                binding.viewPager.currentItem -= 1
            }
        }
        binding.educationDialogRightBtn.setOnClick {
            if (binding.viewPager.currentItem == adapter.itemCount - 1) {
                dialog?.dismiss()
            } else {
                binding.viewPager.currentItem += 1
            }
        }
        binding.logoImage.setOnClick {
            dialog?.dismiss()
        }

        // Attached after the adapter is set, since TabLayoutMediator.attach throws when the pager
        // has no adapter; EducationTabConfigurator.instance sets up each tab.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            EducationTabConfigurator.instance
        ).attach()
    }
}
