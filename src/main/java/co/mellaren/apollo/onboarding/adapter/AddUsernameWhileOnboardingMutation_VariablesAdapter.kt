package co.mellaren.apollo.onboarding.adapter

import co.mellaren.apollo.onboarding.AddUsernameWhileOnboardingMutation
import co.mellaren.apollo.type.adapter.OnboardingStep_ResponseAdapter

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.j0_2
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Variables of the username mutation can only be written, because fromJson always throws
 * IllegalStateException.
 */
object AddUsernameWhileOnboardingMutation_VariablesAdapter : a<AddUsernameWhileOnboardingMutation> {
  override fun fromJson(reader: d, customScalarAdapters: u) : AddUsernameWhileOnboardingMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: e, customScalarAdapters: u,
      value: AddUsernameWhileOnboardingMutation) {
    // Only variables that were explicitly given are written
    if (value.username is j0_2.b) {
      writer.V0("username")
      b.e(b.i).toJson(writer, customScalarAdapters, value.username)
    }
    // When onboardingStep is not given, its key is left out entirely.
    if (value.onboardingStep is j0_2.b) {
      writer.V0("onboardingStep")
      b.e(b.b(OnboardingStep_ResponseAdapter)).toJson(writer, customScalarAdapters, value.onboardingStep)
    }
  }
}
