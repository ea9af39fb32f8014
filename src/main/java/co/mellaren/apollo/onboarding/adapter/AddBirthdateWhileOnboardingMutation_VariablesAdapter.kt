package co.mellaren.apollo.onboarding.adapter

import co.mellaren.apollo.onboarding.AddBirthdateWhileOnboardingMutation
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object AddBirthdateWhileOnboardingMutation_VariablesAdapter : a<AddBirthdateWhileOnboardingMutation> {
  override fun fromJson(reader: d, customScalarAdapters: u): AddBirthdateWhileOnboardingMutation {
    // This adapter only writes variables, so reading through it always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: e,
    customScalarAdapters: u,
    value: AddBirthdateWhileOnboardingMutation
  ) {
    // birthdate is written unconditionally, so every request carries the key.
    writer.V0("birthdate")
    b.g.toJson(writer, customScalarAdapters, value.birthdate)
  }
}
