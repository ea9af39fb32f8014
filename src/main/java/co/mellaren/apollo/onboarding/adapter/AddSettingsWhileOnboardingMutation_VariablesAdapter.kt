package co.mellaren.apollo.onboarding.adapter

import co.mellaren.apollo.onboarding.AddSettingsWhileOnboardingMutation
import co.mellaren.apollo.type.adapter.OnboardingStep_ResponseAdapter

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.j0_2
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Serializes the settings mutation's variables. It can only write, because fromJson always throws.
 */
object AddSettingsWhileOnboardingMutation_VariablesAdapter : a<AddSettingsWhileOnboardingMutation> {
  /**
   * Reading variables back into a mutation is rejected with IllegalStateException.
   */
  override fun fromJson(reader: d, customScalarAdapters: u) : AddSettingsWhileOnboardingMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: e, customScalarAdapters: u,
      value: AddSettingsWhileOnboardingMutation) {
    // Only variables that were explicitly given are written
    if (value.hasNotify is j0_2.b) {
      writer.V0("hasNotify")
      b.e(b.k).toJson(writer, customScalarAdapters, value.hasNotify)
    }
    if (value.notifyVideoComments is j0_2.b) {
      writer.V0("notifyVideoComments")
      b.e(b.k).toJson(writer, customScalarAdapters, value.notifyVideoComments)
    }
    if (value.notifyFollows is j0_2.b) {
      writer.V0("notifyFollows")
      b.e(b.k).toJson(writer, customScalarAdapters, value.notifyFollows)
    }
    if (value.notifyLikes is j0_2.b) {
      writer.V0("notifyLikes")
      b.e(b.k).toJson(writer, customScalarAdapters, value.notifyLikes)
    }
    if (value.notifyMessages is j0_2.b) {
      writer.V0("notifyMessages")
      b.e(b.k).toJson(writer, customScalarAdapters, value.notifyMessages)
    }
    if (value.notifyToken is j0_2.b) {
      writer.V0("notifyToken")
      b.e(b.i).toJson(writer, customScalarAdapters, value.notifyToken)
    }
    // onboardingStep is written last and goes through OnboardingStep_ResponseAdapter, the adapter
    // the response side uses.
    if (value.onboardingStep is j0_2.b) {
      writer.V0("onboardingStep")
      b.e(b.b(OnboardingStep_ResponseAdapter)).toJson(writer, customScalarAdapters, value.onboardingStep)
    }
  }
}
