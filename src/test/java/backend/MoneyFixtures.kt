package backend

/** Test fixtures of the money screens: wallet history the wallet can't make itself. */
object MoneyFixtures {
    /** [from] sends [amount] drops to [to], as the stand-in's transferFunds mutation does. */
    fun sendDrops(store: Store, from: Store.User, to: Store.User, amount: Long): Store.Transfer =
        store.transferFunds(from, to.id, amount, null, null, null)
}
