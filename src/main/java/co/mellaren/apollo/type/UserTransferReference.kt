package co.mellaren.apollo.type

import h0.c.a.d.n0_2

class UserTransferReference {
  companion object {
    /**
     * Built from its name plus Video.type; reading it initializes Video's companion first.
     */
    val type: `n0_2` = `n0_2`("UserTransferReference", Video.type)
  }
}
