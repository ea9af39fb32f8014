// Stand-in for the Stream Chat Android SDK v5 offline module (not served here):
// io.getstream.chat.android.offline.plugin.factory.StreamOfflinePluginFactory. It only carries its
// configuration: the channels of this stand-in already live on this machine.
package io.getstream.chat.android.offline.plugin.factory

import android.content.Context
import io.getstream.chat.android.client.plugin.factory.PluginFactory
import io.getstream.chat.android.offline.plugin.configuration.Config

public class StreamOfflinePluginFactory(
    public val config: Config,
    public val appContext: Context,
) : PluginFactory
