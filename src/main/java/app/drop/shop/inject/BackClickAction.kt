/*
 * Ignores its string argument and calls the view model's back-click handler.
 */
package app.drop.shop.inject

import co.mellaren.app.drarivik.DropShopViewModel

class BackClickAction(
  val viewModel: DropShopViewModel,
) : Function1<String, Unit> {
  override fun invoke(it: String) {
    viewModel.onBackClick()
  }
}
