package app.channel;

import transport.Channel;

/**
 * Has no members and only ties the type parameter to Channel.
 */
@Deprecated
public interface DeprecatedChannelType<T extends Channel> {
}
