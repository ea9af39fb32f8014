package app.drarivik.ui.billing

import co.mellaren.app.drarivik.DropShopViewModel

/**
 * Called with the validated purchase's SKUs (BillingHelper.purchaseResultsState); tells the user
 * the drops were added.
 */
class PurchaseSuccessHandler(
  private val viewModel: DropShopViewModel,
) : (String) -> Unit {
  override fun invoke(skus: String) {
    viewModel.showMessage("Purchase successful: $skus")
  }
}
