package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.ui.util.navigate
import co.mellaren.app.R
import com.google.android.material.snackbar.Snackbar

/**
 * Subclasses supply bindingInflater. The binding exists only from onCreateView until
 * onDestroyView, so read it only in between.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    open val vm: BaseViewModel? = null

    @Suppress("UNCHECKED_CAST")
    val binding: VB get() = _binding as VB
    private var _binding: ViewBinding? = null
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Pass false so the inflater does not attach the root to the container, because the
        // Fragment adds the returned view itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding so the fragment, which can outlive its view, holds no destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup runs before the base observers below are registered.
        setup()

        vm?.error?.observe {
            Snackbar.make(view, it, Snackbar.LENGTH_LONG).show()
        }

        vm?.message?.observe {
            showMessage(it)
        }

        vm?.textWrapper?.observe {
            // Text takes precedence. Otherwise id must be set, or the !! throws.
            it.handle?.let { text -> showMessage(text) } ?: showMessage(getString(it.id!!))
        }

        vm?.navigateBack?.observe {
            findNavController().navigateUp()
        }

        vm?.navigateToWallet?.observe {
            navigate(
                navController = findNavController(),
                resId = R.id.global_action_canvas_feed_fragment_to_wallet_fragment
            )
        }

        vm?.navigateToShop?.observe {
            navigate(
                navController = findNavController(),
                resId = R.id.global_action_canvas_feed_fragment_to_shop_fragment
            )
        }
    }

    open fun setup() {}

    fun hideSoftKeyboard(view: View) {
        // Hides the keyboard of the view's window, whether or not the view still has focus.
        val imm = requireContext().getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun showSoftKeyboard(view: View) {
        // Shows the keyboard only if the view actually took focus.
        if (view.requestFocus()) {
            val imm = requireContext().getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun showMessage(message: String) {
        // After onDestroyView the view is null and the message is dropped.
        view?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Observes the provided [LiveData] within the view lifecycle of this fragment.
     *
     * This method serves as a convenience wrapper for [LiveData.observe], ensuring that
     * observers are automatically removed when the fragment's view is destroyed.
     *
     * @param T The type of data held by the [LiveData].
     * @param callback The lambda function to be invoked when the data changes. It receives
     * the new value of type [T] as an argument.
     */
    infix fun <T> LiveData<T>.observe(callback: (T) -> Unit) {
        // viewLifecycleOwner exists only while a view does, so call this from onViewCreated or
        // later.
        observe(viewLifecycleOwner) { newValue -> callback(newValue) }
    }

    @JvmName("observeLiveData")
    fun <T> observe(liveData: LiveData<T>, callback: (T) -> Unit) = liveData.observe(callback)
}
