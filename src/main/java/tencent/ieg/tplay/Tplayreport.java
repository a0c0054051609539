/*
 * Nano-protobuf form of the server's reply, a message with a single uint64 field numbered 1.
 * parseFrom decodes bytes into a new, cleared object by merging. writeTo and computeSerializedSize
 * include the field only when it is nonzero, so a zero result encodes to no bytes at all.
 */
package tencent.ieg.tplay;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Wire definition of the report server's answer to a posted ralronix.PushInterface.report.
 */
public interface Tplayreport {

    public static final class reportack extends MessageNano
    {
        public long uintResult = 0L;

        public reportack()
        {
            clear();
        }

        public reportack clear()
        {
            this.uintResult = 0L;
            // A cachedSize of -1 marks the cached size as stale so that it is computed again
            // before the next write.
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if (this.uintResult != 0L) {
                output.writeUInt64(1, this.uintResult);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (this.uintResult != 0L) {
                // For example, uintResult 300 takes one tag byte plus a two-byte varint, 3 bytes
                // in all.
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uintResult);
            }
            return size;
        }

        public reportack mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                    // readTag returns 0 at the end of the input, which ends the message.
                    case 0:
                        return this;
                    // Tag 8 is field 1 with the varint wire type, (1 << 3) | 0.
                    case 8:
                        this.uintResult = input.readUInt64();
                        break;
                    default:
                        // Unknown fields are skipped so that replies with more fields still parse.
                        // parseUnknownField returns false on an end-group tag, which also ends the
                        // message.
                        if (WireFormatNano.parseUnknownField(input, tag))
                            continue;
                        return this;
                }
            }
        }

        public static reportack parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new reportack(), data);
        }
    }
}
