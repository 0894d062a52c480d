package app.channel;

import transport.LoadStateViewHolder;

/**
 * Has no members and only ties the type parameter to LoadStateViewHolder.
 */
@Deprecated
public interface DeprecatedChannelType<T extends LoadStateViewHolder> {
}
