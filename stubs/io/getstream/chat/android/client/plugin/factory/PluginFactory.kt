// Stand-in for the Stream Chat Android SDK v5 (not served here): io.getstream.chat.android.client.plugin.factory.PluginFactory.
package io.getstream.chat.android.client.plugin.factory

public interface PluginFactory
