// Stand-in for Forge 40, which cannot be had here: a channel of indexed messages, and a loopback connection
// whose two ends exchange them as bytes.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
	private record MessageType<MSG>(Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
		void encode(Object message, FriendlyByteBuf buffer) {
			encoder.accept(type.cast(message), buffer);
		}

		void handle(FriendlyByteBuf buffer) {
			NetworkEvent.Context context = new NetworkEvent.Context();
			handler.accept(decoder.apply(buffer), () -> context);
		}
	}

	private final ResourceLocation name;
	private final Supplier<String> networkProtocolVersion;
	private final Predicate<String> clientAcceptedVersions;
	private final Predicate<String> serverAcceptedVersions;
	private final Map<Integer, MessageType<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, Integer> indexOf = new HashMap<>();

	public SimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions,
			Predicate<String> serverAcceptedVersions) {
		this.name = name;
		this.networkProtocolVersion = networkProtocolVersion;
		this.clientAcceptedVersions = clientAcceptedVersions;
		this.serverAcceptedVersions = serverAcceptedVersions;
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		byIndex.put(index, new MessageType<>(messageType, encoder, decoder, messageConsumer));
		indexOf.put(messageType, index);
	}

	/** A loopback to a peer on this channel's own protocol version. */
	public Connection connect() {
		return connect(networkProtocolVersion.get());
	}

	/** A loopback to a peer on the given protocol version, refused when either predicate refuses it. */
	public Connection connect(String peerVersion) {
		if (!clientAcceptedVersions.test(peerVersion) || !serverAcceptedVersions.test(peerVersion))
			throw new IllegalStateException("Channel " + name + " refuses a peer on protocol version " + peerVersion);
		return new Connection();
	}

	public class Connection {
		/**
		 * Encodes the message behind its index, hands the bytes to the other end, which decodes them and
		 * calls the message's handler, and returns the bytes that crossed.
		 */
		public byte[] send(Object message) {
			ByteBuf wire = Unpooled.buffer();
			int index = indexOf.get(message.getClass());
			FriendlyByteBuf out = new FriendlyByteBuf(wire).writeByte(index);
			byIndex.get(index).encode(message, out);
			byte[] bytes = ByteBufUtil.getBytes(wire);
			FriendlyByteBuf in = new FriendlyByteBuf(Unpooled.wrappedBuffer(bytes));
			byIndex.get((int) in.readUnsignedByte()).handle(in);
			return bytes;
		}
	}
}
