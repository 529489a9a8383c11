/*
 * Pairs packets with delays in read-only lists built by Builder. Builder copies each packet and
 * both lists, so later changes by the caller never reach a built command.
 */
package com.Mellador.bot.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Packets sent in order, each followed by its delay in ms (0: none).
 */
public class ByteCommand {
    /**
     * packets.get(i) goes with delays.get(i); both come from the same addCommand call.
     */
    public final List<byte[]> packets;
    public final List<Integer> delays;

    private ByteCommand(List<byte[]> packets, List<Integer> delays) {
        this.packets = Collections.unmodifiableList(packets);
        this.delays = Collections.unmodifiableList(delays);
    }

    public static class Builder {
        private final List<byte[]> packets = new ArrayList<>();
        private final List<Integer> delays = new ArrayList<>();

        public Builder addCommand(byte[] data, int delayMs) {
            // Cloned, so changing data afterwards leaves the packet as it was added.
            packets.add(data.clone());
            delays.add(delayMs);
            return this;
        }

        public ByteCommand createCommands() {
            // Copied, so the builder can keep adding without touching this command.
            return new ByteCommand(new ArrayList<>(packets), new ArrayList<>(delays));
        }
    }
}
