// Stand-in for Forge 40, which cannot be had here: what a message handler is given.
package net.minecraftforge.network;

public class NetworkEvent {
	public static class Context {
		/** Runs work on the receiving side's main thread: the loopback has one thread, so now. */
		public void enqueueWork(Runnable work) {
			work.run();
		}
	}
}
