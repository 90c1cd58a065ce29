package chat;

import com.syrato.jnag.apt.model.*;

/**
 * A chat server's network interface, as a caller of the library declares it.
 */
@NetworkInterface(HostKind.Server)
@ImplementedBy("chat.ChatServer")
@Singleton
@LogReception
public interface Chat {

    @Log
    void join(@CallerObject Object caller, String name);

    @NoLog
    void ping();

    /** A room that the client shows; each room is bound to an id that the hosts share. */
    @NetworkInterface(HostKind.Client)
    @BindToSharedId
    @LogInvocation
    interface Room {
        void say(String text);
    }

    /** A view of a room, bound to an id of this host's own. */
    @BindToLocalId
    interface RoomView extends View<Room> {
    }
}
