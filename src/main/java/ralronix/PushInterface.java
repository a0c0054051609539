/*
 * Declares wire constants and a family of protobuf nano message classes that turn public fields
 * into bytes and back. Each class follows one cycle: the constructor calls clear() to set
 * defaults; writeTo emits only the fields that differ from their defaults, in ascending
 * field-number order; computeSerializedSize counts exactly those bytes; and mergeFrom reads tags
 * until end of input. Messages nest: SvrPushOnlineMsgReq and PushOnlineMsgReq hold OnlineMsgInfo
 * lists, which hold ActInfo, ControlInfo and Channel, and ActInfo in turn holds ActCondInfo and
 * ActFlowInfo. The library sizes the output buffer from getSerializedSize before calling writeTo,
 * so the two methods must stay in step. Nothing in the file refers to the int constants.
 */
package ralronix;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Acts only as a namespace. Constants in an interface are implicitly public static final, and
 * every nested class is declared public static final, so callers reach them as
 * PushInterface.CmdBase and so on without implementing anything.
 */
public interface PushInterface {
    /**
     * BODY_REQUEST and BODY_RESPONSE take the values 1 and 2, the same numbers as
     * SVR_PUSH_ONLINE_MSG and KICKOUT just below. A bare number cannot tell the two groups apart,
     * so the reader must know which field or context the value came from.
     */
    public static final int BODY_REQUEST = 1;
    public static final int BODY_RESPONSE = 2;
    /**
     * SVR_PUSH_ONLINE_MSG, KICKOUT and PEER_PUSH_ONLINE_MSG run from 1 to 3. Their names match
     * SvrPushOnlineMsgReq, KickoutReq and PeerPushOnlineMsgReq below, but nothing in this
     * interface ties a constant to a class.
     */
    public static final int SVR_PUSH_ONLINE_MSG = 1;
    public static final int KICKOUT = 2;
    public static final int PEER_PUSH_ONLINE_MSG = 3;
    /**
     * Values 3004 to 3009 form two runs of three consecutive numbers with parallel names. No class
     * here reads them, so renumbering one only matters where callers compare or set it, and both
     * ends of the wire must agree.
     */
    public static final int TLOGDATA_PANGGUAN_PLAYER_LOGIN = 3004;
    public static final int TLOGDATA_PANGGUAN_PLAYER_EXPFLOW = 3005;
    public static final int TLOGDATA_PANGGUAN_PLAYER_REGISTER = 3006;
    public static final int TLOGDATA_ALLTANK_PLAYER_LOGIN = 3007;
    public static final int TLOGDATA_ALLTANK_PLAYER_EXPFLOW = 3008;
    public static final int TLOGDATA_ALLTANK_PLAYER_REGISTER = 3009;
    /**
     * Command numbers are grouped by thousands: 1001 to 1004, then 2004 to 2007, then 4000 and
     * 5000. No message class in this interface refers to them, so each value matters only where it
     * is compared or set, and it must stay stable on both sides of the connection.
     */
    public static final int CLIENT_LOGIN = 1001;
    public static final int CLIENT_HEARTBEAT = 1002;
    public static final int PUSH_ONLINE_MSG = 1003;
    public static final int CLIENT_KICKOUT = 1004;
    /**
     * The activity block starts at 2004, and 2001 to 2003 are not defined here. A switch over
     * these constants therefore needs a default branch to handle any other number it receives.
     */
    public static final int CLIENT_GET_ACT_LIST = 2004;
    public static final int CLIENT_ATTEND_ACT = 2005;
    public static final int CLIENT_GET_ACT_LIST_FAST = 2006;
    public static final int CLIENT_ATTEND_ACT_ALL = 2007;
    public static final int ACTIVITY_MODIFIED_INFORM = 4000;
    public static final int SDK_LOG_REPORT = 5000;
    /**
     * The return codes fall into three ranges: 0 for success, positives from 1 to 14 with 3
     * absent, and negatives from -1 to -7. They are ints, so they widen without loss when compared
     * with long fields such as CmdBaseResp.ret or ClientAttendActRsp.ret.
     */
    public static final int RET_SUCCESS = 0;
    public static final int RET_TCAPLUS_ERROR = 1;
    public static final int RET_REMOTE_KICKOUT_ERROR = 2;
    public static final int RET_NOTIFY_SVC_ERROR = 4;
    public static final int RET_SVC_CONN_NOT_EXIST = 5;
    public static final int RET_REMOTE_PUSH_ERROR = 6;
    public static final int RET_APP_CONN_NOT_EXIST = 7;
    public static final int RET_SSL_ERROR = 8;
    public static final int RET_APP_USER_NOT_EXIST = 9;
    public static final int RET_DEVICE_TYPE_UNKNOWN = 10;
    public static final int RET_DEVICE_TOKEN_NOT_EXIST = 11;
    public static final int RET_USER_ID_CONFLICT = 12;
    public static final int RET_KICK_OLD_SVC_FAIL = 13;
    public static final int RET_INVALID_DEVICE_TOKEN = 14;
    /**
     * -7 is declared ahead of -1 to -6 but is simply the lowest negative code. Declaration order
     * in an interface has no effect on any value.
     */
    public static final int RET_SDK_ATTACK = -7;
    public static final int RET_CMD_NOT_SUPPORT = -1;
    public static final int RET_PARAM_FORMAT_ERROR = -2;
    public static final int RET_PARAM_NOT_ENOUGH = -3;
    public static final int RET_PARAM_ERROR = -4;
    public static final int RET_PARSE_ERROR = -5;
    public static final int RET_CREATE_TASK_ERROR = -6;
    /**
     * Device types 0 to 2 are exactly the numbers that ClientLoginReq and ClientGetActListReq keep
     * for deviceType when parsing. Any other number read from the wire is dropped, and the field
     * keeps its earlier value. The spelling UNKOWN is part of the constant's name and must be used
     * as written.
     */
    public static final int DEVICE_TYPE_UNKOWN = 0;
    public static final int DEVICE_TYPE_IPHONE = 1;
    public static final int DEVICE_TYPE_ANDROID = 2;
    /**
     * Network types run from -1 to 10, the same set that netType accepts in ClientLoginReq and
     * ClientGetActListReq. Because -1 is also the netType default, writeTo leaves a WIFI value off
     * the wire and parsing restores it as -1, so it still round-trips.
     */
    public static final int NETWORK_TYPE_WIFI = -1;
    public static final int NETWORK_TYPE_UNKNOWN = 0;
    public static final int NETWORK_TYPE_GPRS = 1;
    public static final int NETWORK_TYPE_EDGE = 2;
    public static final int NETWORK_TYPE_UMTS = 3;
    public static final int NETWORK_TYPE_CDMA = 4;
    public static final int NETWORK_TYPE_EVDO = 5;
    public static final int NETWORK_TYPE_EVDO_A = 6;
    public static final int NETWORK_TYPE_1xRTT = 7;
    public static final int NETWORK_TYPE_HSDPA = 8;
    public static final int NETWORK_TYPE_HSUPA = 9;
    public static final int NETWORK_TYPE_HSPA = 10;

    /**
     * Envelope message with six int64 fields and three byte fields. The Java declaration order
     * differs from the wire order: modId is declared first but carries field number 6, and seqId
     * is field 1. writeTo, computeSerializedSize and mergeFrom all follow field numbers, not
     * declaration order.
     */
    public static final class CmdBase extends MessageNano
    {
        /**
         * Holds a lazily created zero-length array shared by every caller of emptyArray(). The
         * volatile modifier lets the double-checked initialization publish the finished array to
         * other threads without locking on each read.
         */
        private static volatile CmdBase[] _emptyArray;
        /**
         * modId is field 6, an int64. Zero is its default, and a zero value never appears on the
         * wire.
         */
        public long modId = 0L;
        /**
         * seqId is field 1 and is read back with tag 8, which is 1 times 8 plus wire type 0
         * (varint).
         */
        public long seqId = 0L;
        public long cmdId = 0L;
        public long type = 0L;
        /**
         * Byte fields start as the shared WireFormatNano.EMPTY_BYTES. writeTo compares contents
         * with Arrays.equals, so any zero-length array counts as absent, not only this instance.
         */
        public byte[] fromIp = WireFormatNano.EMPTY_BYTES;
        public long processId = 0L;
        /**
         * body, field 7, is carried as opaque bytes. This class never decodes it, so any structure
         * inside must be parsed separately by whoever reads it.
         */
        public byte[] body = WireFormatNano.EMPTY_BYTES;
        /**
         * version is field 8 and the highest field number in CmdBase, so its tag 66 still fits in
         * a single byte.
         */
        public byte[] version = WireFormatNano.EMPTY_BYTES;

        /**
         * Returns a zero-length CmdBase array that is built only once. The outer null check avoids
         * taking the library-wide LAZY_INIT_LOCK after the first call. The inner check, inside the
         * lock, stops two threads that both saw null from each creating their own array.
         */
        public static CmdBase[] emptyArray()
        {
            if (_emptyArray == null)
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                        _emptyArray = new CmdBase[0];
                }
            return _emptyArray;
        }

        /**
         * Calls clear() so that every field holds its default and cachedSize is -1 before the
         * object is first used.
         */
        public CmdBase()
        {
            clear();
        }

        /**
         * Resets all eight fields to the values writeTo treats as absent, 0 or an empty array, so
         * a cleared CmdBase serializes to zero bytes. Returns this so calls can be chained.
         */
        public CmdBase clear()
        {
            this.seqId = 0L;
            this.cmdId = 0L;
            this.type = 0L;
            this.fromIp = WireFormatNano.EMPTY_BYTES;
            this.processId = 0L;
            this.modId = 0L;
            this.version = WireFormatNano.EMPTY_BYTES;
            this.body = WireFormatNano.EMPTY_BYTES;
            // -1 marks the size as not yet computed. The next getSerializedSize call then reruns
            // computeSerializedSize rather than reusing a size measured before the fields changed.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields in ascending field-number order and skips each one equal to its default,
         * so a reader sees the default for every skipped field. It must emit exactly the byte
         * count computeSerializedSize reports, because the output buffer is sized from that count.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            // int64 values are sign-extended. A negative seqId therefore takes the full ten-byte
            // varint plus one tag byte, 11 bytes in all, while seqId = 1 takes 2.
            if (this.seqId != 0L) {
                output.writeInt64(1, this.seqId);
            }
            if (this.cmdId != 0L) {
                output.writeInt64(2, this.cmdId);
            }
            if (this.type != 0L) {
                output.writeInt64(3, this.type);
            }
            // fromIp, field 4, is written length-delimited: the tag byte 34, a varint length, then
            // the raw bytes. A 4-byte value therefore costs 6 bytes.
            if (!Arrays.equals(this.fromIp, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.fromIp);
            }
            if (this.processId != 0L) {
                output.writeInt64(5, this.processId);
            }
            if (this.modId != 0L) {
                output.writeInt64(6, this.modId);
            }
            if (!Arrays.equals(this.body, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(7, this.body);
            }
            if (!Arrays.equals(this.version, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, this.version);
            }
            // Comes last so that anything the MessageNano base writes follows the declared fields.
            // A plain MessageNano base writes nothing here.
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo field by field with the same default checks, so the total always equals
         * the bytes writeTo emits. For example, seqId = 5 and a 3-byte body give 2 bytes (tag 8,
         * value 5) plus 5 bytes (tag 58, length 3, three bytes), 7 in all.
         */
        protected int computeSerializedSize()
        {
            // Starts from the base class's contribution, which is zero for a plain MessageNano.
            int size = super.computeSerializedSize();
            if (this.seqId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.seqId);
            }
            if (this.cmdId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.cmdId);
            }
            if (this.type != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.type);
            }
            if (!Arrays.equals(this.fromIp, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.fromIp);
            }
            if (this.processId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, this.processId);
            }
            if (this.modId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, this.modId);
            }
            if (!Arrays.equals(this.body, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(7, this.body);
            }
            if (!Arrays.equals(this.version, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, this.version);
            }
            return size;
        }

        /**
         * Reads tag after tag and overwrites the matching field. A field absent from the input
         * keeps its current value, and a later copy of a field replaces an earlier one. Each tag
         * is the field number times 8 plus the wire type, so 8 is field 1 as a varint and 34 is
         * field 4 length-delimited.
         */
        public CmdBase mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                    // readTag returns 0 at end of input, which ends the message normally with all
                    // parsed fields in place.
                    case 0:
                        return this;
                    case 8:
                        this.seqId = input.readInt64();
                        break;
                    case 16:
                        this.cmdId = input.readInt64();
                        break;
                    case 24:
                        this.type = input.readInt64();
                        break;
                    case 34:
                        this.fromIp = input.readBytes();
                        break;
                    case 40:
                        this.processId = input.readInt64();
                        break;
                    case 48:
                        this.modId = input.readInt64();
                        break;
                    case 58:
                        this.body = input.readBytes();
                        break;
                    case 66:
                        this.version = input.readBytes();
                        break;
                    // parseUnknownField skips a tag this class does not know and returns true, so
                    // the loop goes on. It returns false for an end-group tag, which ends this
                    // message. Fields from a wider schema are therefore read past without error,
                    // but their values are not kept.
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag))
                            continue;
                        return this;
                }
            }
        }

        /**
         * MessageNano.mergeFrom wraps the array in an input buffer and merges it into a fresh
         * instance. It throws InvalidProtocolBufferNanoException when the bytes are truncated or
         * malformed.
         */
        public static CmdBase parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new CmdBase(), data);
        }

        /**
         * Reads from the stream's current position until end of input or an end-group tag. When
         * the stream holds more than this message, the caller must set a limit first, or the parse
         * runs on into whatever bytes follow.
         */
        public static CmdBase parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new CmdBase().mergeFrom(input);
        }
    }

    /**
     * Wraps one repeated field of OnlineMsgInfo entries under field number 1. Its wire layout is
     * identical to PushOnlineMsgReq, so bytes written by one parse into the other.
     */
    public static final class SvrPushOnlineMsgReq extends MessageNano
    {
        /**
         * Shared zero-length cache used by emptyArray(), separate from the caches of the other
         * classes.
         */
        private static volatile SvrPushOnlineMsgReq[] _emptyArray;
        /**
         * Set to the shared empty array by clear(), so it is never null after construction. As a
         * public field it can still be set to null or hold null entries, and writeTo and
         * computeSerializedSize skip both cases.
         */
        public PushInterface.OnlineMsgInfo[] onlineMsg;

        /**
         * Lazily creates the zero-length array once, using the same double-checked locking under
         * LAZY_INIT_LOCK as the other message classes.
         */
        public static SvrPushOnlineMsgReq[] emptyArray()
        {
            if (_emptyArray == null)
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                        _emptyArray = new SvrPushOnlineMsgReq[0];
                }
            return _emptyArray;
        }

        /**
         * Calls clear() so onlineMsg starts as the empty array rather than null.
         */
        public SvrPushOnlineMsgReq()
        {
            clear();
        }

        /**
         * Replaces the list with the shared zero-length OnlineMsgInfo array, not null, so readers
         * can check its length without a null test.
         */
        public SvrPushOnlineMsgReq clear()
        {
            this.onlineMsg = PushInterface.OnlineMsgInfo.emptyArray();
            // -1 forces the next size query to recount, since the list may have changed.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Each non-null element becomes its own field-1 entry: tag 10, a varint length, then the
         * element's own encoding. Null elements are left out, so a parsed copy can have fewer
         * entries than onlineMsg.length.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if ((this.onlineMsg != null) && (this.onlineMsg.length > 0)) {
                for (int i = 0; i < this.onlineMsg.length; i++) {
                    PushInterface.OnlineMsgInfo element = this.onlineMsg[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Adds computeMessageSize for each non-null element. That call asks the element for its
         * size, which also refreshes the element's cachedSize that writeMessage later uses for the
         * length prefix.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((this.onlineMsg != null) && (this.onlineMsg.length > 0)) {
                for (int i = 0; i < this.onlineMsg.length; i++) {
                    PushInterface.OnlineMsgInfo element = this.onlineMsg[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        /**
         * Handles only field 1. Repeated entries are appended to whatever onlineMsg already holds,
         * so merging the same bytes twice doubles the list.
         */
        public SvrPushOnlineMsgReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        return this;
                    case 10:
                        // getRepeatedFieldArrayLength counts how many tag-10 entries follow back
                        // to back, starting with the one just read, and then rewinds. The array
                        // can then grow once instead of once per element.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // i starts at the current length, so new elements land after the existing
                        // ones; for example, 2 old entries plus 3 new ones make a length of 5.
                        int i = this.onlineMsg == null ? 0 : this.onlineMsg.length;
                        PushInterface.OnlineMsgInfo[] newArray = new PushInterface.OnlineMsgInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.onlineMsg, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by readTag, which consumes the
                        // next tag-10 that the count already saw. With 2 existing entries and 3
                        // incoming, indexes 2 and 3 are read here with a tag read after each.
                        // Index 4 is read below with no trailing tag, leaving the next unrelated
                        // tag for the outer loop.
                        while (i < newArray.length - 1)
                        {
                            newArray[i] = new PushInterface.OnlineMsgInfo();
                            // readMessage reads the length varint and limits input to that many
                            // bytes while the element's own mergeFrom runs.
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new PushInterface.OnlineMsgInfo();
                        input.readMessage(newArray[i]);
                        // The field is replaced only after every element has been read. If a read
                        // throws, onlineMsg keeps its old array.
                        this.onlineMsg = newArray;
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag))
                            continue;
                        return this;
                }
            }
        }

        /**
         * Parses a whole byte array as one SvrPushOnlineMsgReq. It throws
         * InvalidProtocolBufferNanoException on bad input rather than returning a partly filled
         * object.
         */
        public static SvrPushOnlineMsgReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new SvrPushOnlineMsgReq(), data);
        }

        /**
         * Parses from a stream at its current position until end of input.
         */
        public static SvrPushOnlineMsgReq parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new SvrPushOnlineMsgReq().mergeFrom(input);
        }
    }

    /**
     * Describes one pushed entry: identifier bytes (field 1), a list of ActInfo (field 2), int64
     * count and timestamp fields, bytes under field 4, an optional ControlInfo (field 6) and a
     * list of Channel (field 7).
     */
    public static final class OnlineMsgInfo extends MessageNano
    {
        private static volatile OnlineMsgInfo[] _emptyArray;
        /**
         * openId is raw bytes, field 1. PeerPushOnlineMsgReq and KickoutReq carry an openId as a
         * String instead.
         */
        public byte[] openId = WireFormatNano.EMPTY_BYTES;
        /**
         * actInfo is a repeated field. Each merge appends to it rather than replacing it.
         */
        public PushInterface.ActInfo[] actInfo;
        /**
         * actNum is a separate int64 field, field 3. Nothing here keeps it equal to
         * actInfo.length, so the two can disagree.
         */
        public long actNum = 0L;
        /**
         * noUse is field 4 bytes and is written whenever it is non-empty, like every other byte
         * field.
         */
        public byte[] noUse = WireFormatNano.EMPTY_BYTES;
        /**
         * msgTimestamp is a signed int64, field 5. Zero means absent, so a zero timestamp cannot
         * be sent.
         */
        public long msgTimestamp = 0L;
        /**
         * msgControl uses null as its absent state, not an empty instance. A ControlInfo that is
         * set but empty is still written, as a zero-length field-6 entry of 2 bytes (tag 50,
         * length 0).
         */
        public PushInterface.ControlInfo msgControl = null;
        /**
         * chan has no initializer. The constructor's clear() call sets it to the shared empty
         * Channel array.
         */
        public PushInterface.Channel[] chan ;

        /**
         * Returns the shared zero-length OnlineMsgInfo array. SvrPushOnlineMsgReq.clear and
         * PushOnlineMsgReq.clear use it as their default list.
         */
        public static OnlineMsgInfo[] emptyArray()
        {
            if (_emptyArray == null)
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                        _emptyArray = new OnlineMsgInfo[0];
                }
            return _emptyArray;
        }

        /**
         * Calls clear() so that actInfo and chan are non-null and msgControl is null from the
         * start.
         */
        public OnlineMsgInfo()
        {
            clear();
        }

        /**
         * Restores every field to its wire default. The two lists get shared empty arrays, and
         * msgControl becomes null, so a cleared message writes nothing.
         */
        public OnlineMsgInfo clear()
        {
            this.openId = WireFormatNano.EMPTY_BYTES;
            this.actInfo = PushInterface.ActInfo.emptyArray();
            this.actNum = 0L;
            this.noUse = WireFormatNano.EMPTY_BYTES;
            this.msgTimestamp = 0L;
            this.msgControl = null;
            this.chan = PushInterface.Channel.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes on the wire in this order: 1 openId, 2 each ActInfo, 3 actNum, 4 noUse, 5
         * msgTimestamp, 6 msgControl, then 7 each Channel. A reader that relies on this order must
         * change if fields are renumbered.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if (!Arrays.equals(this.openId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.openId);
            }
            // Each non-null ActInfo is written as its own field-2 entry with tag 18. Null slots in
            // the array are skipped.
            if ((this.actInfo != null) && (this.actInfo.length > 0)) {
                for (int i = 0; i < this.actInfo.length; i++) {
                    PushInterface.ActInfo element = this.actInfo[i];
                    if (element != null)
                        output.writeMessage(2, element);
                }
            }
            if (this.actNum != 0L) {
                output.writeInt64(3, this.actNum);
            }
            if (!Arrays.equals(this.noUse, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.noUse);
            }
            if (this.msgTimestamp != 0L) {
                output.writeInt64(5, this.msgTimestamp);
            }
            // The check is for null, not emptiness, which keeps an explicitly set ControlInfo on
            // the wire even when all its values are zero.
            if (this.msgControl != null) {
                output.writeMessage(6, this.msgControl);
            }
            // Channel entries use field 7, tag 58. As with actInfo, null slots are skipped and
            // produce no bytes.
            if ((this.chan != null) && (this.chan.length > 0)) {
                for (int i = 0; i < this.chan.length; i++) {
                    PushInterface.Channel element = this.chan[i];
                    if (element != null)
                        output.writeMessage(7, element);
                }
            }
            super.writeTo(output);
        }

        /**
         * Adds up the same fields as writeTo under the same conditions. Nested messages contribute
         * tag, length prefix and body, so the total depends on each child's own
         * computeSerializedSize.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.openId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.openId);
            }
            if ((this.actInfo != null) && (this.actInfo.length > 0)) {
                for (int i = 0; i < this.actInfo.length; i++) {
                    PushInterface.ActInfo element = this.actInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.actNum != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.actNum);
            }
            if (!Arrays.equals(this.noUse, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.noUse);
            }
            if (this.msgTimestamp != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, this.msgTimestamp);
            }
            if (this.msgControl != null) {
                // For an all-zero ControlInfo, computeMessageSize returns 2: one tag byte and a
                // zero length.
                size += CodedOutputByteBufferNano.computeMessageSize(6, this.msgControl);
            }
            if ((this.chan != null) && (this.chan.length > 0)) {
                for (int i = 0; i < this.chan.length; i++) {
                    PushInterface.Channel element = this.chan[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(7, element);
                    }
                }
            }
            return size;
        }

        /**
         * Reads fields in any order the input presents them. The two repeated fields append,
         * msgControl merges, and the scalar fields are overwritten.
         */
        public OnlineMsgInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        return this;
                    case 10:
                        this.openId = input.readBytes();
                        break;
                    case 18:
                        // Uses the same append scheme as the other repeated fields: count the
                        // consecutive tag-18 entries, grow once, then read each into a new
                        // ActInfo.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.actInfo == null ? 0 : this.actInfo.length;
                        PushInterface.ActInfo[] newArray = new PushInterface.ActInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.actInfo, 0, newArray, 0, i);
                        }
                        // Each readTag here consumes a tag-18 already counted by
                        // getRepeatedFieldArrayLength, keeping the input aligned with the next
                        // element.
                        while (i < newArray.length - 1)
                        {
                            newArray[i] = new PushInterface.ActInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new PushInterface.ActInfo();
                        input.readMessage(newArray[i]);
                        // Assigns the grown array only after the last ActInfo has been read, so a
                        // failure mid-run leaves actInfo as it was.
                        this.actInfo = newArray;
                        break;
                    case 24:
                        this.actNum = input.readInt64();
                        break;
                    case 34:
                        this.noUse = input.readBytes();
                        break;
                    case 40:
                        this.msgTimestamp = input.readInt64();
                        break;
                    // A second field-6 entry merges into the existing ControlInfo instead of
                    // replacing it, so values from the first entry survive unless the second one
                    // sets them.
                    case 50:
                        if (this.msgControl == null) {
                            this.msgControl = new PushInterface.ControlInfo();
                        }
                        // readMessage confines the ControlInfo's mergeFrom to its length prefix,
                        // so it stops there and does not consume OnlineMsgInfo fields that follow.
                        input.readMessage(this.msgControl);
                        break;
                    case 58:
                        // Uses arrayLength2, i2 and newArray2 because all case labels share one
                        // switch scope, and the names from the tag-18 case are already declared
                        // there.
                        int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                        int i2 = this.chan == null ? 0 : this.chan.length;
                        PushInterface.Channel[] newArray2 = new PushInterface.Channel[i2 + arrayLength2];
                        if (i2 != 0) {
                            System.arraycopy(this.chan, 0, newArray2, 0, i2);
                        }
                        // Works the same way as the actInfo loop. Three consecutive Channel
                        // entries on a fresh message fill indexes 0 and 1 here, each followed by a
                        // readTag, and index 2 below.
                        while (i2 < newArray2.length - 1)
                        {
                            newArray2[i2] = new PushInterface.Channel();
                            input.readMessage(newArray2[i2]);
                            input.readTag();
                            i2++;
                        }
                        newArray2[i2] = new PushInterface.Channel();
                        input.readMessage(newArray2[i2]);
                        this.chan = newArray2;
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag))
                            continue;
                        return this;
                }
            }
        }

        /**
         * Parses a standalone OnlineMsgInfo. Nested inside a list, elements are created directly
         * in mergeFrom rather than through this method.
         */
        public static OnlineMsgInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new OnlineMsgInfo(), data);
        }

        /**
         * Reads from the stream's current position. On a shared stream, the caller needs a limit
         * so the parse does not run past the element.
         */
        public static OnlineMsgInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new OnlineMsgInfo().mergeFrom(input);
        }
    }

    /**
     * Holds a repeated OnlineMsgInfo list under field 1, byte-for-byte the same layout as
     * SvrPushOnlineMsgReq. Converting between the two can go through toByteArray and parseFrom.
     */
    public static final class PushOnlineMsgReq extends MessageNano
    {
        private static volatile PushOnlineMsgReq[] _emptyArray;
        /**
         * The list of entries. clear() never leaves it null, but callers may still assign null,
         * and the write path tolerates that.
         */
        public PushInterface.OnlineMsgInfo[] onlineMsg;

        /**
         * Lazily creates the shared zero-length PushOnlineMsgReq array under LAZY_INIT_LOCK.
         */
        public static PushOnlineMsgReq[] emptyArray()
        {
            if (_emptyArray == null)
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                        _emptyArray = new PushOnlineMsgReq[0];
                }
            return _emptyArray;
        }

        /**
         * Calls clear() so the list starts as the shared empty array.
         */
        public PushOnlineMsgReq()
        {
            clear();
        }

        /**
         * Resets the list to the shared empty OnlineMsgInfo array. The array has length zero, so
         * sharing it across instances is harmless.
         */
        public PushOnlineMsgReq clear()
        {
            this.onlineMsg = PushInterface.OnlineMsgInfo.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes one tag-10 entry per non-null element, in array order. The reader rebuilds that
         * same order because mergeFrom appends.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if ((this.onlineMsg != null) && (this.onlineMsg.length > 0)) {
                for (int i = 0; i < this.onlineMsg.length; i++) {
                    PushInterface.OnlineMsgInfo element = this.onlineMsg[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Sums each non-null element's computeMessageSize. An element of 3 body bytes, for
         * example, adds 1 tag + 1 length + 3 = 5.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((this.onlineMsg != null) && (this.onlineMsg.length > 0)) {
                for (int i = 0; i < this.onlineMsg.length; i++) {
                    PushInterface.OnlineMsgInfo element = this.onlineMsg[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        /**
         * Appends each run of tag-10 entries to onlineMsg. All other tags are skipped through
         * parseUnknownField.
         */
        public PushOnlineMsgReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        return this;
                    case 10:
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // The existing length becomes the starting index, so previously merged
                        // entries are kept ahead of the new ones.
                        int i = this.onlineMsg == null ? 0 : this.onlineMsg.length;
                        PushInterface.OnlineMsgInfo[] newArray = new PushInterface.OnlineMsgInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.onlineMsg, 0, newArray, 0, i);
                        }
                        // Leaves the final element for the statements below, so no extra tag is
                        // consumed after the run ends.
                        while (i < newArray.length - 1)
                        {
                            newArray[i] = new PushInterface.OnlineMsgInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new PushInterface.OnlineMsgInfo();
                        input.readMessage(newArray[i]);
                        // The new array replaces the old reference only after the whole run has
                        // been read.
                        this.onlineMsg = newArray;
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag))
                            continue;
                        return this;
                }
            }
        }

        /**
         * One-shot parse of a byte array into a new PushOnlineMsgReq.
         */
        public static PushOnlineMsgReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new PushOnlineMsgReq(), data);
        }

        /**
         * Stream variant that reads until end of input or an end-group tag.
         */
        public static PushOnlineMsgReq parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new PushOnlineMsgReq().mergeFrom(input);
        }
    }

    /**
     * Carries a single String openId under field 1. Strings are encoded as UTF-8 on write and
     * decoded on read, unlike the byte openId fields elsewhere in this file.
     */
    public static final class PeerPushOnlineMsgReq extends MessageNano
    {
        private static volatile PeerPushOnlineMsgReq[] _emptyArray;
        /**
         * Starts as the empty string, the value that writeTo treats as absent.
         */
        public String openId = "";

        /**
         * Returns the shared zero-length PeerPushOnlineMsgReq array, created once.
         */
        public static PeerPushOnlineMsgReq[] emptyArray()
        {
            if (_emptyArray == null)
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                        _emptyArray = new PeerPushOnlineMsgReq[0];
                }
            return _emptyArray;
        }

        /**
         * Calls clear() so openId is "" rather than null.
         */
        public PeerPushOnlineMsgReq()
        {
            clear();
        }

        /**
         * Resets openId to "", so the cleared message writes zero bytes.
         */
        public PeerPushOnlineMsgReq clear()
        {
            this.openId = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes field 1 only when openId is non-empty. After a round trip, an empty identifier
         * and a missing one are indistinguishable.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if (!this.openId.equals("")) {
                output.writeString(1, this.openId);
            }
            super.writeTo(output);
        }

        /**
         * computeStringSize measures the UTF-8 length, so characters outside ASCII count more than
         * one byte. Two three-byte characters give 1 tag + 1 length + 6 = 8.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (!this.openId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.openId);
            }
            return size;
        }

        /**
         * Reads tag 10 as a UTF-8 string. Any other tag is skipped or ends the parse.
         */
        public PeerPushOnlineMsgReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        return this;
                    case 10:
                        this.openId = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag))
                            continue;
                        return this;
                }
            }
        }

        /**
         * Parses the given bytes into a new PeerPushOnlineMsgReq, throwing on malformed input.
         */
        public static PeerPushOnlineMsgReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new PeerPushOnlineMsgReq(), data);
        }

        /**
         * Reads a PeerPushOnlineMsgReq from the stream's current position.
         */
        public static PeerPushOnlineMsgReq parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new PeerPushOnlineMsgReq().mergeFrom(input);
        }
    }

    /**
     * Same layout as PeerPushOnlineMsgReq and ClientKickoutReq: one String under field 1. Bytes
     * written by any of the three parse as the others.
     */
    public static final class KickoutReq extends MessageNano
    {
        private static volatile KickoutReq[] _emptyArray;
        /**
         * The only field in KickoutReq. Its empty-string default keeps it off the wire.
         */
        public String openId = "";

        /**
         * Builds the shared zero-length KickoutReq array once, with double-checked locking.
         */
        public static KickoutReq[] emptyArray()
        {
            if (_emptyArray == null)
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                        _emptyArray = new KickoutReq[0];
                }
            return _emptyArray;
        }

        /**
         * Calls clear() so openId starts as "".
         */
        public KickoutReq()
        {
            clear();
        }

        /**
         * Sets openId back to "" and invalidates the cached size.
         */
        public KickoutReq clear()
        {
            this.openId = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Emits tag 10, the UTF-8 byte length, then the bytes, but only for a non-empty openId.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if (!this.openId.equals("")) {
                output.writeString(1, this.openId);
            }
            super.writeTo(output);
        }

        /**
         * Returns 0 for an empty openId. Otherwise it counts tag, length varint and the UTF-8
         * bytes.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (!this.openId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.openId);
            }
            return size;
        }

        /**
         * Overwrites openId each time tag 10 appears, so the last occurrence wins.
         */
        public KickoutReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        return this;
                    case 10:
                        this.openId = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag))
                            continue;
                        return this;
                }
            }
        }

        /**
         * Parses a full KickoutReq from bytes.
         */
        public static KickoutReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new KickoutReq(), data);
        }

        /**
         * Parses a KickoutReq from a stream.
         */
        public static KickoutReq parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new KickoutReq().mergeFrom(input);
        }
    }

    /**
     * Login request with 17 fields. Fifteen are byte strings, and two are int32 values that
     * mergeFrom checks against fixed sets. Field numbers 16 and 17 need two-byte tags.
     */
    public static final class ClientLoginReq extends MessageNano
    {
        private static volatile ClientLoginReq[] _emptyArray;
        /**
         * openId is field 1 bytes. Its tag 10 is the first one mergeFrom matches.
         */
        public byte[] openId = WireFormatNano.EMPTY_BYTES;
        /**
         * gid is bytes here, field 2. ClientHeartbeatReq sends a gid as an unsigned 64-bit number
         * instead, so the two are not interchangeable.
         */
        public byte[] gid = WireFormatNano.EMPTY_BYTES;
        public byte[] deviceId = WireFormatNano.EMPTY_BYTES;
        /**
         * deviceType, field 4, defaults to 0. Only 0, 1 and 2 survive parsing.
         */
        public int deviceType = 0;
        public byte[] imei = WireFormatNano.EMPTY_BYTES;
        /**
         * netType defaults to -1, not 0, and -1 is the value writeTo treats as absent.
         */
        public int netType = -1;
        public byte[] imsi = WireFormatNano.EMPTY_BYTES;
        public byte[] clientIp = WireFormatNano.EMPTY_BYTES;
        public byte[] appId = WireFormatNano.EMPTY_BYTES;
        public byte[] accessToken = WireFormatNano.EMPTY_BYTES;
        public byte[] acctype = WireFormatNano.EMPTY_BYTES;
        public byte[] uin = WireFormatNano.EMPTY_BYTES;
        public byte[] skey = WireFormatNano.EMPTY_BYTES;
        public byte[] pUin = WireFormatNano.EMPTY_BYTES;
        public byte[] pSkey = WireFormatNano.EMPTY_BYTES;
        public byte[] pt4Token = WireFormatNano.EMPTY_BYTES;
        /**
         * Field 17, the last in this message. Its tag 138 takes two varint bytes.
         */
        public byte[] iEDLOGINFO2 = WireFormatNano.EMPTY_BYTES;

        /**
         * Returns the shared empty ClientLoginReq array, allocated on first call.
         */
        public static ClientLoginReq[] emptyArray()
        {
            if (_emptyArray == null)
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                        _emptyArray = new ClientLoginReq[0];
                }
            return _emptyArray;
        }

        /**
         * Calls clear() so that netType starts at -1 and every byte field starts empty.
         */
        public ClientLoginReq()
        {
            clear();
        }

        /**
         * Sets every field to its default. netType goes to -1, so a cleared message writes
         * nothing.
         */
        public ClientLoginReq clear()
        {
            this.openId = WireFormatNano.EMPTY_BYTES;
            this.gid = WireFormatNano.EMPTY_BYTES;
            this.deviceId = WireFormatNano.EMPTY_BYTES;
            this.deviceType = 0;
            this.imei = WireFormatNano.EMPTY_BYTES;
            this.netType = -1;
            this.imsi = WireFormatNano.EMPTY_BYTES;
            this.clientIp = WireFormatNano.EMPTY_BYTES;
            this.appId = WireFormatNano.EMPTY_BYTES;
            this.accessToken = WireFormatNano.EMPTY_BYTES;
            this.acctype = WireFormatNano.EMPTY_BYTES;
            this.uin = WireFormatNano.EMPTY_BYTES;
            this.skey = WireFormatNano.EMPTY_BYTES;
            this.pUin = WireFormatNano.EMPTY_BYTES;
            this.pSkey = WireFormatNano.EMPTY_BYTES;
            this.pt4Token = WireFormatNano.EMPTY_BYTES;
            this.iEDLOGINFO2 = WireFormatNano.EMPTY_BYTES;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes the 17 fields in number order, each only when it differs from its default.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if (!Arrays.equals(this.openId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.openId);
            }
            if (!Arrays.equals(this.gid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.gid);
            }
            if (!Arrays.equals(this.deviceId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.deviceId);
            }
            // writeTo sends whatever int is stored. The 0 to 2 check happens only in mergeFrom, so
            // a value such as 5 is written but dropped when read back.
            if (this.deviceType != 0) {
                output.writeInt32(4, this.deviceType);
            }
            if (!Arrays.equals(this.imei, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, this.imei);
            }
            // netType is skipped at -1 rather than 0. Writing 0 takes 2 bytes, tag 48 and value 0.
            if (this.netType != -1) {
                output.writeInt32(6, this.netType);
            }
            if (!Arrays.equals(this.imsi, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(7, this.imsi);
            }
            if (!Arrays.equals(this.clientIp, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, this.clientIp);
            }
            if (!Arrays.equals(this.appId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, this.appId);
            }
            if (!Arrays.equals(this.accessToken, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(10, this.accessToken);
            }
            if (!Arrays.equals(this.acctype, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(11, this.acctype);
            }
            if (!Arrays.equals(this.uin, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(12, this.uin);
            }
            if (!Arrays.equals(this.skey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(13, this.skey);
            }
            if (!Arrays.equals(this.pUin, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(14, this.pUin);
            }
            if (!Arrays.equals(this.pSkey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(15, this.pSkey);
            }
            if (!Arrays.equals(this.pt4Token, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(16, this.pt4Token);
            }
            // Field 17 needs a two-byte tag: (17 times 8) plus 2 is 138, which is above 127.
            if (!Arrays.equals(this.iEDLOGINFO2, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(17, this.iEDLOGINFO2);
            }
            super.writeTo(output);
        }

        /**
         * Counts the same fields as writeTo. A 5-byte iEDLOGINFO2 adds 2 tag bytes + 1 length + 5
         * = 8.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.openId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.openId);
            }
            if (!Arrays.equals(this.gid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.gid);
            }
            if (!Arrays.equals(this.deviceId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.deviceId);
            }
            if (this.deviceType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.deviceType);
            }
            if (!Arrays.equals(this.imei, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, this.imei);
            }
            // computeInt32Size counts a negative int32 as ten varint bytes because it is
            // sign-extended to 64 bits. -1, the only negative netType in the accepted set, is
            // skipped, so that cost never arises here.
            if (this.netType != -1) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.netType);
            }
            if (!Arrays.equals(this.imsi, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(7, this.imsi);
            }
            if (!Arrays.equals(this.clientIp, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, this.clientIp);
            }
            if (!Arrays.equals(this.appId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(9, this.appId);
            }
            if (!Arrays.equals(this.accessToken, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(10, this.accessToken);
            }
            if (!Arrays.equals(this.acctype, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(11, this.acctype);
            }
            if (!Arrays.equals(this.uin, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(12, this.uin);
            }
            if (!Arrays.equals(this.skey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(13, this.skey);
            }
            if (!Arrays.equals(this.pUin, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(14, this.pUin);
            }
            if (!Arrays.equals(this.pSkey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(15, this.pSkey);
            }
            if (!Arrays.equals(this.pt4Token, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(16, this.pt4Token);
            }
            if (!Arrays.equals(this.iEDLOGINFO2, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(17, this.iEDLOGINFO2);
            }
            return size;
        }

        /**
         * Parses all 17 fields. The two int32 fields pass through a value filter, and the byte
         * fields are taken as read.
         */
        public ClientLoginReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        return this;
                    case 10:
                        this.openId = input.readBytes();
                        break;
                    case 18:
                        this.gid = input.readBytes();
                        break;
                    case 26:
                        this.deviceId = input.readBytes();
                        break;
                    // Reads field 4 as a plain int32 and keeps it only for 0, 1 or 2, with the
                    // fall-through cases sharing one assignment. Any other number is discarded
                    // without error, and deviceType keeps its previous value, 0 after clear().
                    case 32:
                        int value = input.readInt32();
                        switch (value)
                        {
                            case 0:
                            case 1:
                            case 2:
                                this.deviceType = value;
                        }
                        break;
                    case 42:
                        this.imei = input.readBytes();
                        break;
                    // Field 6 accepts -1 to 10. A value of 11 or -2 leaves netType at its previous
                    // value, -1 on a fresh message.
                    case 48:
                        int value2 = input.readInt32();
                        switch (value2)
                        {
                            case -1:
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                                this.netType = value2;
                        }
                        break;
                    case 58:
                        this.imsi = input.readBytes();
                        break;
                    case 66:
                        this.clientIp = input.readBytes();
                        break;
                    case 74:
                        this.appId = input.readBytes();
                        break;
                    case 82:
                        this.accessToken = input.readBytes();
                        break;
                    case 90:
                        this.acctype = input.readBytes();
                        break;
                    case 98:
                        this.uin = input.readBytes();
                        break;
                    case 106:
                        this.skey = input.readBytes();
                        break;
                    case 114:
                        this.pUin = input.readBytes();
                        break;
                    case 122:
                        this.pSkey = input.readBytes();
                        break;
                    // Tag 130 is field 16 with wire type 2: 16 times 8 plus 2. readTag decodes the
                    // two-byte varint the same way it decodes a single byte.
                    case 130:
                        this.pt4Token = input.readBytes();
                        break;
                    case 138:
                        this.iEDLOGINFO2 = input.readBytes();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag))
                            continue;
                        return this;
                }
            }
        }

        /**
         * Parses a ClientLoginReq from a byte array. Enum values outside the accepted sets are
         * dropped, not reported.
         */
        public static ClientLoginReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ClientLoginReq(), data);
        }

        /**
         * Reads a ClientLoginReq from the stream until end of input.
         */
        public static ClientLoginReq parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new ClientLoginReq().mergeFrom(input);
        }
    }

    /**
     * Heartbeat message with three byte fields and one unsigned 64-bit number (field 3).
     */
    public static final class ClientHeartbeatReq extends MessageNano
    {
        private static volatile ClientHeartbeatReq[] _emptyArray;
        /**
         * openId as bytes, field 1, like ClientLoginReq's field 1.
         */
        public byte[] openId = WireFormatNano.EMPTY_BYTES;
        public byte[] deviceId = WireFormatNano.EMPTY_BYTES;
        /**
         * A Java long has no unsigned form, so values of 2^63 or more are held as negatives.
         * writeUInt64 emits the same ten-byte varint either way, and readUInt64 returns the same
         * bits.
         */
        public long gid = 0L;
        public byte[] appId = WireFormatNano.EMPTY_BYTES;

        /**
         * Lazily creates the shared zero-length ClientHeartbeatReq array.
         */
        public static ClientHeartbeatReq[] emptyArray()
        {
            if (_emptyArray == null)
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                        _emptyArray = new ClientHeartbeatReq[0];
                }
            return _emptyArray;
        }

        /**
         * Calls clear() so gid is 0 and the byte fields are empty.
         */
        public ClientHeartbeatReq()
        {
            clear();
        }

        /**
         * Clears all four fields and resets cachedSize.
         */
        public ClientHeartbeatReq clear()
        {
            this.openId = WireFormatNano.EMPTY_BYTES;
            this.deviceId = WireFormatNano.EMPTY_BYTES;
            this.gid = 0L;
            this.appId = WireFormatNano.EMPTY_BYTES;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 4, skipping empty byte arrays and a zero gid.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if (!Arrays.equals(this.openId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.openId);
            }
            if (!Arrays.equals(this.deviceId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.deviceId);
            }
            // gid goes out as uint64. A gid of 300 takes 3 bytes: tag 24, then varint 0xAC 0x02.
            if (this.gid != 0L) {
                output.writeUInt64(3, this.gid);
            }
            if (!Arrays.equals(this.appId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.appId);
            }
            super.writeTo(output);
        }

        /**
         * Matches writeTo. computeUInt64Size gives the varint length of the raw 64 bits.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.openId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.openId);
            }
            if (!Arrays.equals(this.deviceId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.deviceId);
            }
            if (this.gid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.gid);
            }
            if (!Arrays.equals(this.appId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.appId);
            }
            return size;
        }

        /**
         * Reads tags 10, 18, 24 and 34. Tag 24 is field 3 varint, read as unsigned.
         */
        public ClientHeartbeatReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        return this;
                    case 10:
                        this.openId = input.readBytes();
                        break;
                    case 18:
                        this.deviceId = input.readBytes();
                        break;
                    case 24:
                        this.gid = input.readUInt64();
                        break;
                    case 34:
                        this.appId = input.readBytes();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag))
                            continue;
                        return this;
                }
            }
        }

        /**
         * Parses the bytes into a new ClientHeartbeatReq.
         */
        public static ClientHeartbeatReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ClientHeartbeatReq(), data);
        }

        /**
         * Reads a ClientHeartbeatReq from the stream.
         */
        public static ClientHeartbeatReq parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new ClientHeartbeatReq().mergeFrom(input);
        }
    }

    /**
     * One String openId under field 1, the same wire shape as KickoutReq.
     */
    public static final class ClientKickoutReq extends MessageNano
    {
        private static volatile ClientKickoutReq[] _emptyArray;
        /**
         * Defaults to "", which keeps the field off the wire.
         */
        public String openId = "";

        /**
         * Returns the cached empty ClientKickoutReq array.
         */
        public static ClientKickoutReq[] emptyArray()
        {
            if (_emptyArray == null)
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                        _emptyArray = new ClientKickoutReq[0];
                }
            return _emptyArray;
        }

        /**
         * Calls clear() so openId is never null after construction.
         */
        public ClientKickoutReq()
        {
            clear();
        }

        /**
         * Resets openId and marks the size as stale.
         */
        public ClientKickoutReq clear()
        {
            this.openId = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes field 1 as UTF-8 when openId is non-empty.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if (!this.openId.equals("")) {
                output.writeString(1, this.openId);
            }
            super.writeTo(output);
        }

        /**
         * Returns the UTF-8 size of field 1, or 0 when openId is empty.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (!this.openId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.openId);
            }
            return size;
        }

        /**
         * Keeps the last tag-10 value seen.
         */
        public ClientKickoutReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        return this;
                    case 10:
                        this.openId = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag))
                            continue;
                        return this;
                }
            }
        }

        /**
         * Byte-array parse into a new ClientKickoutReq.
         */
        public static ClientKickoutReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ClientKickoutReq(), data);
        }

        /**
         * Stream parse into a new ClientKickoutReq.
         */
        public static ClientKickoutReq parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new ClientKickoutReq().mergeFrom(input);
        }
    }

    /**
     * Request with 23 fields. Only iActivityId (field 3) and iFlowId (field 15) are numbers, both
     * int64. The other 21 are byte strings.
     */
    public static final class ClientAttendActReq extends MessageNano
    {
        private static volatile ClientAttendActReq[] _emptyArray;
        /**
         * ameVersion is field 1 bytes, tag 10.
         */
        public byte[] ameVersion = WireFormatNano.EMPTY_BYTES;
        public byte[] sServiceType = WireFormatNano.EMPTY_BYTES;
        /**
         * iActivityId, field 3, is a signed int64 and is omitted when 0.
         */
        public long iActivityId = 0L;
        public byte[] sServiceDepartment = WireFormatNano.EMPTY_BYTES;
        public byte[] appid = WireFormatNano.EMPTY_BYTES;
        public byte[] openid = WireFormatNano.EMPTY_BYTES;
        public byte[] accessToken = WireFormatNano.EMPTY_BYTES;
        public byte[] acctype = WireFormatNano.EMPTY_BYTES;
        public byte[] uin = WireFormatNano.EMPTY_BYTES;
        public byte[] skey = WireFormatNano.EMPTY_BYTES;
        public byte[] pUin = WireFormatNano.EMPTY_BYTES;
        public byte[] pSkey = WireFormatNano.EMPTY_BYTES;
        public byte[] pt4Token = WireFormatNano.EMPTY_BYTES;
        public byte[] iEDLOGINFO2 = WireFormatNano.EMPTY_BYTES;
        /**
         * iFlowId, field 15, is the last field whose tag fits in one byte.
         */
        public long iFlowId = 0L;
        /**
         * gTk, field 16, starts the two-byte tags, with tag 130.
         */
        public byte[] gTk = WireFormatNano.EMPTY_BYTES;
        public byte[] sArea = WireFormatNano.EMPTY_BYTES;
        public byte[] sPlatId = WireFormatNano.EMPTY_BYTES;
        public byte[] sPartition = WireFormatNano.EMPTY_BYTES;
        public byte[] sRoleId = WireFormatNano.EMPTY_BYTES;
        public byte[] payZone = WireFormatNano.EMPTY_BYTES;
        public byte[] payToken = WireFormatNano.EMPTY_BYTES;
        /**
         * gameappversion is field 23, tag 186, the highest tag this message reads.
         */
        public byte[] gameappversion = WireFormatNano.EMPTY_BYTES;

        /**
         * Returns the shared empty ClientAttendActReq array.
         */
        public static ClientAttendActReq[] emptyArray()
        {
            if (_emptyArray == null)
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                        _emptyArray = new ClientAttendActReq[0];
                }
            return _emptyArray;
        }

        /**
         * Calls clear() so all 23 fields start at their defaults.
         */
        public ClientAttendActReq()
        {
            clear();
        }

        /**
         * Sets each field back to its default; a cleared request serializes to zero bytes.
         */
        public ClientAttendActReq clear()
        {
            this.ameVersion = WireFormatNano.EMPTY_BYTES;
            this.sServiceType = WireFormatNano.EMPTY_BYTES;
            this.iActivityId = 0L;
            this.sServiceDepartment = WireFormatNano.EMPTY_BYTES;
            this.appid = WireFormatNano.EMPTY_BYTES;
            this.openid = WireFormatNano.EMPTY_BYTES;
            this.accessToken = WireFormatNano.EMPTY_BYTES;
            this.acctype = WireFormatNano.EMPTY_BYTES;
            this.uin = WireFormatNano.EMPTY_BYTES;
            this.skey = WireFormatNano.EMPTY_BYTES;
            this.pUin = WireFormatNano.EMPTY_BYTES;
            this.pSkey = WireFormatNano.EMPTY_BYTES;
            this.pt4Token = WireFormatNano.EMPTY_BYTES;
            this.iEDLOGINFO2 = WireFormatNano.EMPTY_BYTES;
            this.iFlowId = 0L;
            this.gTk = WireFormatNano.EMPTY_BYTES;
            this.sArea = WireFormatNano.EMPTY_BYTES;
            this.sPlatId = WireFormatNano.EMPTY_BYTES;
            this.sPartition = WireFormatNano.EMPTY_BYTES;
            this.sRoleId = WireFormatNano.EMPTY_BYTES;
            this.payZone = WireFormatNano.EMPTY_BYTES;
            this.payToken = WireFormatNano.EMPTY_BYTES;
            this.gameappversion = WireFormatNano.EMPTY_BYTES;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Emits fields 1 through 23 in order, each only when non-default.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if (!Arrays.equals(this.ameVersion, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.ameVersion);
            }
            if (!Arrays.equals(this.sServiceType, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.sServiceType);
            }
            if (this.iActivityId != 0L) {
                output.writeInt64(3, this.iActivityId);
            }
            if (!Arrays.equals(this.sServiceDepartment, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.sServiceDepartment);
            }
            if (!Arrays.equals(this.appid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, this.appid);
            }
            if (!Arrays.equals(this.openid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, this.openid);
            }
            if (!Arrays.equals(this.accessToken, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(7, this.accessToken);
            }
            if (!Arrays.equals(this.acctype, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, this.acctype);
            }
            if (!Arrays.equals(this.uin, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, this.uin);
            }
            if (!Arrays.equals(this.skey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(10, this.skey);
            }
            if (!Arrays.equals(this.pUin, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(11, this.pUin);
            }
            if (!Arrays.equals(this.pSkey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(12, this.pSkey);
            }
            if (!Arrays.equals(this.pt4Token, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(13, this.pt4Token);
            }
            if (!Arrays.equals(this.iEDLOGINFO2, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(14, this.iEDLOGINFO2);
            }
            // iFlowId goes out under tag 120. A value of 1 costs 2 bytes.
            if (this.iFlowId != 0L) {
                output.writeInt64(15, this.iFlowId);
            }
            // From field 16 on, each present field costs one extra tag byte compared with fields 1
            // to 15.
            if (!Arrays.equals(this.gTk, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(16, this.gTk);
            }
            if (!Arrays.equals(this.sArea, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(17, this.sArea);
            }
            if (!Arrays.equals(this.sPlatId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(18, this.sPlatId);
            }
            if (!Arrays.equals(this.sPartition, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(19, this.sPartition);
            }
            if (!Arrays.equals(this.sRoleId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(20, this.sRoleId);
            }
            if (!Arrays.equals(this.payZone, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(21, this.payZone);
            }
            if (!Arrays.equals(this.payToken, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(22, this.payToken);
            }
            if (!Arrays.equals(this.gameappversion, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(23, this.gameappversion);
            }
            super.writeTo(output);
        }

        /**
         * Follows writeTo exactly. For example, gTk of 8 bytes adds 2 + 1 + 8 = 11.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.ameVersion, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.ameVersion);
            }
            if (!Arrays.equals(this.sServiceType, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.sServiceType);
            }
            if (this.iActivityId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.iActivityId);
            }
            if (!Arrays.equals(this.sServiceDepartment, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.sServiceDepartment);
            }
            if (!Arrays.equals(this.appid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, this.appid);
            }
            if (!Arrays.equals(this.openid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, this.openid);
            }
            if (!Arrays.equals(this.accessToken, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(7, this.accessToken);
            }
            if (!Arrays.equals(this.acctype, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, this.acctype);
            }
            if (!Arrays.equals(this.uin, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(9, this.uin);
            }
            if (!Arrays.equals(this.skey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(10, this.skey);
            }
            if (!Arrays.equals(this.pUin, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(11, this.pUin);
            }
            if (!Arrays.equals(this.pSkey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(12, this.pSkey);
            }
            if (!Arrays.equals(this.pt4Token, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(13, this.pt4Token);
            }
            if (!Arrays.equals(this.iEDLOGINFO2, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(14, this.iEDLOGINFO2);
            }
            if (this.iFlowId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(15, this.iFlowId);
            }
            if (!Arrays.equals(this.gTk, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(16, this.gTk);
            }
            if (!Arrays.equals(this.sArea, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(17, this.sArea);
            }
            if (!Arrays.equals(this.sPlatId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(18, this.sPlatId);
            }
            if (!Arrays.equals(this.sPartition, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(19, this.sPartition);
            }
            if (!Arrays.equals(this.sRoleId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(20, this.sRoleId);
            }
            if (!Arrays.equals(this.payZone, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(21, this.payZone);
            }
            if (!Arrays.equals(this.payToken, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(22, this.payToken);
            }
            if (!Arrays.equals(this.gameappversion, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(23, this.gameappversion);
            }
            return size;
        }

        /**
         * Parses all 23 fields by tag, taking byte fields unchanged and no values filtered.
         */
        public ClientAttendActReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        return this;
                    case 10:
                        this.ameVersion = input.readBytes();
                        break;
                    case 18:
                        this.sServiceType = input.readBytes();
                        break;
                    case 24:
                        this.iActivityId = input.readInt64();
                        break;
                    case 34:
                        this.sServiceDepartment = input.readBytes();
                        break;
                    case 42:
                        this.appid = input.readBytes();
                        break;
                    case 50:
                        this.openid = input.readBytes();
                        break;
                    case 58:
                        this.accessToken = input.readBytes();
                        break;
                    case 66:
                        this.acctype = input.readBytes();
                        break;
                    case 74:
                        this.uin = input.readBytes();
                        break;
                    case 82:
                        this.skey = input.readBytes();
                        break;
                    case 90:
                        this.pUin = input.readBytes();
                        break;
                    case 98:
                        this.pSkey = input.readBytes();
                        break;
                    case 106:
                        this.pt4Token = input.readBytes();
                        break;
                    case 114:
                        this.iEDLOGINFO2 = input.readBytes();
                        break;
                    // Tag 120 is field 15 varint, the highest tag that fits in one byte (15 times
                    // 8 is 120, under 128). From field 16 on, tags such as 130 take two bytes.
                    case 120:
                        this.iFlowId = input.readInt64();
                        break;
                    case 130:
                        this.gTk = input.readBytes();
                        break;
                    case 138:
                        this.sArea = input.readBytes();
                        break;
                    case 146:
                        this.sPlatId = input.readBytes();
                        break;
                    case 154:
                        this.sPartition = input.readBytes();
                        break;
                    case 162:
                        this.sRoleId = input.readBytes();
                        break;
                    case 170:
                        this.payZone = input.readBytes();
                        break;
                    case 178:
                        this.payToken = input.readBytes();
                        break;
                    case 186:
                        this.gameappversion = input.readBytes();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag))
                            continue;
                        return this;
                }
            }
        }

        /**
         * Parses bytes into a new ClientAttendActReq.
         */
        public static ClientAttendActReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ClientAttendActReq(), data);
        }

        /**
         * Reads a ClientAttendActReq from the stream.
         */
        public static ClientAttendActReq parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new ClientAttendActReq().mergeFrom(input);
        }
    }

    /**
     * Wraps a single byte field, strBiz, under field 1.
     */
    public static final class ActivityInformReq extends MessageNano
    {
        private static volatile ActivityInformReq[] _emptyArray;
        /**
         * Held as raw bytes despite the prefix in its name. Turning it into text, and picking the
         * charset, is up to whoever reads it.
         */
        public byte[] strBiz = WireFormatNano.EMPTY_BYTES;

        /**
         * Returns the lazily built empty ActivityInformReq array.
         */
        public static ActivityInformReq[] emptyArray()
        {
            if (_emptyArray == null)
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                        _emptyArray = new ActivityInformReq[0];
                }
            return _emptyArray;
        }

        /**
         * Calls clear() so strBiz starts as the empty array.
         */
        public ActivityInformReq()
        {
            clear();
        }

        /**
         * Resets strBiz and invalidates cachedSize.
         */
        public ActivityInformReq clear()
        {
            this.strBiz = WireFormatNano.EMPTY_BYTES;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes strBiz as tag 10 plus a length prefix when it is non-empty.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if (!Arrays.equals(this.strBiz, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.strBiz);
            }
            super.writeTo(output);
        }

        /**
         * Counts 1 tag byte, the length varint and the payload. A 200-byte payload needs a 2-byte
         * length, 203 in all.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.strBiz, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.strBiz);
            }
            return size;
        }

        /**
         * Overwrites strBiz on each tag 10.
         */
        public ActivityInformReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        return this;
                    case 10:
                        this.strBiz = input.readBytes();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag))
                            continue;
                        return this;
                }
            }
        }

        /**
         * Parses bytes into an ActivityInformReq.
         */
        public static ActivityInformReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ActivityInformReq(), data);
        }

        /**
         * Parses an ActivityInformReq from the stream.
         */
        public static ActivityInformReq parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new ActivityInformReq().mergeFrom(input);
        }
    }

    /**
     * Describes one channel entry: name bytes (field 1) and four int64 values (fields 2 to 5). It
     * is nested under field 7 of OnlineMsgInfo.
     */
    public static final class Channel extends MessageNano
    {
        private static volatile Channel[] _emptyArray;
        public byte[] name = WireFormatNano.EMPTY_BYTES;
        /**
         * id is an int64, field 2, and is omitted when 0.
         */
        public long id = 0L;
        public long num = 0L;
        /**
         * begin and end are independent int64 fields, and nothing checks that begin is not later
         * than end.
         */
        public long begin = 0L;
        public long end = 0L;

        /**
         * Returns the shared empty Channel array that OnlineMsgInfo.clear uses for chan.
         */
        public static Channel[] emptyArray()
        {
            if (_emptyArray == null)
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                        _emptyArray = new Channel[0];
                }
            return _emptyArray;
        }

        /**
         * Calls clear() so the fields hold their defaults.
         */
        public Channel()
        {
            clear();
        }

        /**
         * Resets name and the four numbers, so a cleared Channel writes nothing.
         */
        public Channel clear()
        {
            this.name = WireFormatNano.EMPTY_BYTES;
            this.id = 0L;
            this.num = 0L;
            this.begin = 0L;
            this.end = 0L;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes the five fields in number order, skipping empty and zero values.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if (!Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.name);
            }
            if (this.id != 0L) {
                output.writeInt64(2, this.id);
            }
            if (this.num != 0L) {
                output.writeInt64(3, this.num);
            }
            if (this.begin != 0L) {
                output.writeInt64(4, this.begin);
            }
            if (this.end != 0L) {
                output.writeInt64(5, this.end);
            }
            super.writeTo(output);
        }

        /**
         * Totals the present fields. For example, id = 3 and num = 10 give 2 + 2 = 4 bytes.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.name);
            }
            if (this.id != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.id);
            }
            if (this.num != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.num);
            }
            if (this.begin != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.begin);
            }
            if (this.end != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, this.end);
            }
            return size;
        }

        /**
         * Reads tags 10, 16, 24, 32 and 40, which are fields 1 to 5.
         */
        public Channel mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        return this;
                    case 10:
                        this.name = input.readBytes();
                        break;
                    case 16:
                        this.id = input.readInt64();
                        break;
                    case 24:
                        this.num = input.readInt64();
                        break;
                    case 32:
                        this.begin = input.readInt64();
                        break;
                    case 40:
                        this.end = input.readInt64();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag))
                            continue;
                        return this;
                }
            }
        }

        /**
         * Parses bytes into a Channel.
         */
        public static Channel parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new Channel(), data);
        }

        /**
         * Reads a Channel from the stream. When nested, OnlineMsgInfo uses readMessage instead so
         * that the length limit applies.
         */
        public static Channel parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new Channel().mergeFrom(input);
        }
    }

    /**
     * Four int64 settings, fields 1 to 4, all omitted at zero. An all-zero ControlInfo serializes
     * to nothing, though as OnlineMsgInfo.msgControl it still yields a 2-byte wrapper.
     */
    public static final class ControlInfo extends MessageNano
    {
        private static volatile ControlInfo[] _emptyArray;
        /**
         * logReportLevel, field 1. Zero is not sent.
         */
        public long logReportLevel = 0L;
        public long staticsReportLevel = 0L;
        /**
         * pollingInterval, field 3. Its unit is not fixed by this class, and 0 cannot be told
         * apart from absent.
         */
        public long pollingInterval = 0L;
        public long connectionType = 0L;

        /**
         * Returns the shared empty ControlInfo array, created once under the lock.
         */
        public static ControlInfo[] emptyArray()
        {
            if (_emptyArray == null)
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                        _emptyArray = new ControlInfo[0];
                }
            return _emptyArray;
        }

        /**
         * Calls clear() so all four settings start at zero.
         */
        public ControlInfo()
        {
            clear();
        }

        /**
         * Sets all four values to zero and marks the size stale.
         */
        public ControlInfo clear()
        {
            this.logReportLevel = 0L;
            this.staticsReportLevel = 0L;
            this.pollingInterval = 0L;
            this.connectionType = 0L;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes each non-zero setting as an int64 varint. A negative value costs 11 bytes.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if (this.logReportLevel != 0L) {
                output.writeInt64(1, this.logReportLevel);
            }
            if (this.staticsReportLevel != 0L) {
                output.writeInt64(2, this.staticsReportLevel);
            }
            if (this.pollingInterval != 0L) {
                output.writeInt64(3, this.pollingInterval);
            }
            if (this.connectionType != 0L) {
                output.writeInt64(4, this.connectionType);
            }
            super.writeTo(output);
        }

        /**
         * Counts the same four fields as writeTo. All four set to 1 give 8 bytes.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (this.logReportLevel != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.logReportLevel);
            }
            if (this.staticsReportLevel != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.staticsReportLevel);
            }
            if (this.pollingInterval != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.pollingInterval);
            }
            if (this.connectionType != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.connectionType);
            }
            return size;
        }

        /**
         * Reads tags 8, 16, 24 and 32 and overwrites the matching setting. Nested merges therefore
         * update fields individually.
         */
        public ControlInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        return this;
                    case 8:
                        this.logReportLevel = input.readInt64();
                        break;
                    case 16:
                        this.staticsReportLevel = input.readInt64();
                        break;
                    case 24:
                        this.pollingInterval = input.readInt64();
                        break;
                    case 32:
                        this.connectionType = input.readInt64();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag))
                            continue;
                        return this;
                }
            }
        }

        /**
         * Parses bytes into a ControlInfo.
         */
        public static ControlInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ControlInfo(), data);
        }

        /**
         * Reads a ControlInfo from the stream.
         */
        public static ControlInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new ControlInfo().mergeFrom(input);
        }
    }

    /**
     * Activity entry with 20 fields: byte strings, three uint32 times held in Java ints, int64
     * flags, and two repeated message lists (ActCondInfo under field 8, ActFlowInfo under field
     * 10).
     */
    public static final class ActInfo extends MessageNano
    {
        private static volatile ActInfo[] _emptyArray;
        /**
         * appId, field 1, as raw bytes.
         */
        public byte[] appId = WireFormatNano.EMPTY_BYTES;
        public byte[] actId = WireFormatNano.EMPTY_BYTES;
        public byte[] actTitle = WireFormatNano.EMPTY_BYTES;
        public byte[] actContent = WireFormatNano.EMPTY_BYTES;
        /**
         * actBegTime, actEndTime and userFinishTime are uint32 on the wire but held in a signed
         * int. Values of 2^31 and above read back negative in Java, so compare them with
         * Integer.compareUnsigned or widen them with & 0xFFFFFFFFL.
         */
        public int actBegTime = 0;
        public int actEndTime = 0;
        public int userFinishTime = 0;
        /**
         * conditionInfo is a repeated field 8. Merging appends to it.
         */
        public PushInterface.ActCondInfo[] conditionInfo;
        public byte[] actUrl = WireFormatNano.EMPTY_BYTES;
        /**
         * flowList is a repeated field 10, and each element carries its own conditionInfo list.
         */
        public PushInterface.ActFlowInfo[] flowList;
        /**
         * actStyle is a signed int64, field 11.
         */
        public long actStyle = 0L;
        public byte[] picUrl = WireFormatNano.EMPTY_BYTES;
        public long picTimestamp = 0L;
        /**
         * showflag is an int64, not a boolean, so any non-zero value is written.
         */
        public long showflag = 0L;
        public byte[] titleicon = WireFormatNano.EMPTY_BYTES;
        public byte[] jumpurl = WireFormatNano.EMPTY_BYTES;
        public byte[] limittype = WireFormatNano.EMPTY_BYTES;
        public byte[] limitnum = WireFormatNano.EMPTY_BYTES;
        public byte[] usenum = WireFormatNano.EMPTY_BYTES;
        public byte[] limitbusiness = WireFormatNano.EMPTY_BYTES;

        /**
         * Returns the shared empty ActInfo array used by OnlineMsgInfo.clear.
         */
        public static ActInfo[] emptyArray()
        {
            if (_emptyArray == null)
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                        _emptyArray = new ActInfo[0];
                }
            return _emptyArray;
        }

        /**
         * Calls clear() so both lists start as shared empty arrays.
         */
        public ActInfo()
        {
            clear();
        }

        /**
         * Resets all 20 fields. Both lists get their type's shared empty array.
         */
        public ActInfo clear()
        {
            this.appId = WireFormatNano.EMPTY_BYTES;
            this.actId = WireFormatNano.EMPTY_BYTES;
            this.actTitle = WireFormatNano.EMPTY_BYTES;
            this.actContent = WireFormatNano.EMPTY_BYTES;
            this.actBegTime = 0;
            this.actEndTime = 0;
            this.userFinishTime = 0;
            this.conditionInfo = PushInterface.ActCondInfo.emptyArray();
            this.actUrl = WireFormatNano.EMPTY_BYTES;
            this.flowList = PushInterface.ActFlowInfo.emptyArray();
            this.actStyle = 0L;
            this.picUrl = WireFormatNano.EMPTY_BYTES;
            this.picTimestamp = 0L;
            this.showflag = 0L;
            this.titleicon = WireFormatNano.EMPTY_BYTES;
            this.jumpurl = WireFormatNano.EMPTY_BYTES;
            this.limittype = WireFormatNano.EMPTY_BYTES;
            this.limitnum = WireFormatNano.EMPTY_BYTES;
            this.usenum = WireFormatNano.EMPTY_BYTES;
            this.limitbusiness = WireFormatNano.EMPTY_BYTES;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 20 in order. Repeated entries appear in array order, and null slots
         * are skipped.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if (!Arrays.equals(this.appId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.appId);
            }
            if (!Arrays.equals(this.actId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.actId);
            }
            if (!Arrays.equals(this.actTitle, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.actTitle);
            }
            if (!Arrays.equals(this.actContent, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.actContent);
            }

            // writeUInt32 writes the int's bits as an unsigned varint, so a stored negative takes
            // 5 bytes rather than the 10 that an int32 negative would.
            if (this.actBegTime != 0) {
                output.writeUInt32(5, this.actBegTime);
            }
            if (this.actEndTime != 0) {
                output.writeUInt32(6, this.actEndTime);
            }
            if (this.userFinishTime != 0) {
                output.writeUInt32(7, this.userFinishTime);
            }
            // Each non-null ActCondInfo becomes a tag-66 entry.
            if ((this.conditionInfo != null) && (this.conditionInfo.length > 0)) {
                for (int i = 0; i < this.conditionInfo.length; i++) {
                    PushInterface.ActCondInfo element = this.conditionInfo[i];
                    if (element != null) {
                        output.writeMessage(8, element);
                    }
                }
            }
            if (!Arrays.equals(this.actUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, this.actUrl);
            }
            // Each non-null ActFlowInfo becomes a tag-82 entry, with its own nested conditions
            // inside.
            if ((this.flowList != null) && (this.flowList.length > 0)) {
                for (int i = 0; i < this.flowList.length; i++) {
                    PushInterface.ActFlowInfo element = this.flowList[i];
                    if (element != null) {
                        output.writeMessage(10, element);
                    }
                }
            }
            if (this.actStyle != 0L) {
                output.writeInt64(11, this.actStyle);
            }
            if (!Arrays.equals(this.picUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(12, this.picUrl);
            }
            if (this.picTimestamp != 0L) {
                output.writeInt64(13, this.picTimestamp);
            }
            if (this.showflag != 0L) {
                output.writeInt64(14, this.showflag);
            }
            // titleicon is field 15, the last field here with a one-byte tag (122).
            if (!Arrays.equals(this.titleicon, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(15, this.titleicon);
            }
            // jumpurl is field 16, and its tag 130 takes two bytes.
            if (!Arrays.equals(this.jumpurl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(16, this.jumpurl);
            }
            if (!Arrays.equals(this.limittype, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(17, this.limittype);
            }
            if (!Arrays.equals(this.limitnum, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(18, this.limitnum);
            }
            if (!Arrays.equals(this.usenum, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(19, this.usenum);
            }
            if (!Arrays.equals(this.limitbusiness, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(20, this.limitbusiness);
            }
            super.writeTo(output);
        }

        /**
         * Matches writeTo. Each nested element contributes tag, length prefix and its own computed
         * size.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.appId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.appId);
            }
            if (!Arrays.equals(this.actId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.actId);
            }
            if (!Arrays.equals(this.actTitle, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.actTitle);
            }
            if (!Arrays.equals(this.actContent, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.actContent);
            }
            // computeUInt32Size for a negative stored int returns 5 varint bytes plus the tag, 6
            // in total.
            if (this.actBegTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, this.actBegTime);
            }
            if (this.actEndTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, this.actEndTime);
            }
            if (this.userFinishTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, this.userFinishTime);
            }
            if ((this.conditionInfo != null) && (this.conditionInfo.length > 0)) {
                for (int i = 0; i < this.conditionInfo.length; i++) {
                    PushInterface.ActCondInfo element = this.conditionInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(8, element);
                    }
                }
            }
            if (!Arrays.equals(this.actUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(9, this.actUrl);
            }
            if ((this.flowList != null) && (this.flowList.length > 0)) {
                for (int i = 0; i < this.flowList.length; i++) {
                    PushInterface.ActFlowInfo element = this.flowList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(10, element);
                    }
                }
            }
            if (this.actStyle != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(11, this.actStyle);
            }
            if (!Arrays.equals(this.picUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(12, this.picUrl);
            }
            if (this.picTimestamp != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(13, this.picTimestamp);
            }
            if (this.showflag != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(14, this.showflag);
            }
            if (!Arrays.equals(this.titleicon, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(15, this.titleicon);
            }
            if (!Arrays.equals(this.jumpurl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(16, this.jumpurl);
            }
            if (!Arrays.equals(this.limittype, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(17, this.limittype);
            }
            if (!Arrays.equals(this.limitnum, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(18, this.limitnum);
            }
            if (!Arrays.equals(this.usenum, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(19, this.usenum);
            }
            if (!Arrays.equals(this.limitbusiness, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(20, this.limitbusiness);
            }
            return size;
        }

        /**
         * Parses all 20 fields. The two repeated lists append, and the other fields are
         * overwritten.
         */
        public ActInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        return this;
                    case 10:
                        this.appId = input.readBytes();
                        break;
                    case 18:
                        this.actId = input.readBytes();
                        break;
                    case 26:
                        this.actTitle = input.readBytes();
                        break;
                    case 34:
                        this.actContent = input.readBytes();
                        break;
                    // Tag 40 is field 5 varint. readUInt32 returns the low 32 bits as a Java int.
                    case 40:
                        this.actBegTime = input.readUInt32();
                        break;
                    case 48:
                        this.actEndTime = input.readUInt32();
                        break;
                    case 56:
                        this.userFinishTime = input.readUInt32();
                        break;
                    case 66:
                        // Counts consecutive tag-66 entries (field 8) and appends them. Entries
                        // separated from the previous run by another field start a new count and a
                        // second grow.
                        int arrayLength4 = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                        int i4 = this.conditionInfo == null ? 0 : this.conditionInfo.length;
                        PushInterface.ActCondInfo[] newArray4 = new PushInterface.ActCondInfo[i4 + arrayLength4];
                        if (i4 != 0) {
                            System.arraycopy(this.conditionInfo, 0, newArray4, 0, i4);
                        }
                        // Each readTag consumes the next tag-66 already counted, and the last
                        // element is read below without one.
                        while (i4 < newArray4.length - 1)
                        {
                            newArray4[i4] = new PushInterface.ActCondInfo();
                            input.readMessage(newArray4[i4]);
                            input.readTag();
                            i4++;
                        }
                        newArray4[i4] = new PushInterface.ActCondInfo();
                        input.readMessage(newArray4[i4]);
                        this.conditionInfo = newArray4;
                        break;
                    case 74:
                        this.actUrl = input.readBytes();
                        break;
                    case 82:
                        // flowList uses arrayLength5, i5 and newArray5 because every case shares
                        // one switch scope, so the names used for conditionInfo cannot be declared
                        // again.
                        int arrayLength5 = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
                        int i5 = this.flowList == null ? 0 : this.flowList.length;
                        PushInterface.ActFlowInfo[] newArray5 = new PushInterface.ActFlowInfo[i5 + arrayLength5];
                        if (i5 != 0) {
                            System.arraycopy(this.flowList, 0, newArray5, 0, i5);
                        }
                        // Reads all but the last ActFlowInfo here. Four incoming entries on a
                        // fresh ActInfo fill indexes 0 to 2 in this loop and index 3 below.
                        while (i5 < newArray5.length - 1)
                        {
                            newArray5[i5] = new PushInterface.ActFlowInfo();
                            input.readMessage(newArray5[i5]);
                            input.readTag();
                            i5++;
                        }
                        newArray5[i5] = new PushInterface.ActFlowInfo();
                        input.readMessage(newArray5[i5]);
                        // flowList points to the new array only after the whole run has been
                        // parsed.
                        this.flowList = newArray5;
                        break;
                    case 88:
                        this.actStyle = input.readInt64();
                        break;
                    case 98:
                        this.picUrl = input.readBytes();
                        break;
                    case 104:
                        this.picTimestamp = input.readInt64();
                        break;
                    case 112:
                        this.showflag = input.readInt64();
                        break;
                    case 122:
                        this.titleicon = input.readBytes();
                        break;
                    case 130:
                        this.jumpurl = input.readBytes();
                        break;
                    case 138:
                        this.limittype = input.readBytes();
                        break;
                    case 146:
                        this.limitnum = input.readBytes();
                        break;
                    case 154:
                        this.usenum = input.readBytes();
                        break;
                    case 162:
                        this.limitbusiness = input.readBytes();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag))
                            continue;
                        return this;
                }
            }
        }

        /**
         * Parses bytes into an ActInfo.
         */
        public static ActInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ActInfo(), data);
        }

        /**
         * Reads an ActInfo from the stream.
         */
        public static ActInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new ActInfo().mergeFrom(input);
        }
    }

    /**
     * Flow entry with int64 flowId and canGet, a repeated ActCondInfo list under field 3, and
     * int64 showType. ActCondInfo therefore appears at two depths: directly in ActInfo and inside
     * each flow.
     */
    public static final class ActFlowInfo extends MessageNano
    {
        private static volatile ActFlowInfo[] _emptyArray;
        /**
         * flowId, field 1, a signed int64.
         */
        public long flowId = 0L;
        /**
         * canGet is an int64 rather than a bool, so any non-zero value is written.
         */
        public long canGet = 0L;
        /**
         * Both this initializer and clear() assign the shared empty array. The constructor runs
         * clear(), so its assignment is the one that holds.
         */
        public PushInterface.ActCondInfo[] conditionInfo = ActCondInfo.emptyArray();
        public long showType = 0L;

        /**
         * Returns the shared empty ActFlowInfo array used by ActInfo.clear.
         */
        public static ActFlowInfo[] emptyArray()
        {
            if (_emptyArray == null)
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                        _emptyArray = new ActFlowInfo[0];
                }
            return _emptyArray;
        }

        /**
         * Calls clear() so conditionInfo is the shared empty array.
         */
        public ActFlowInfo()
        {
            clear();
        }

        /**
         * Resets flowId, canGet, conditionInfo and showType.
         */
        public ActFlowInfo clear()
        {
            this.flowId = 0L;
            this.canGet = 0L;
            this.conditionInfo = PushInterface.ActCondInfo.emptyArray();
            this.showType = 0L;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes flowId, canGet, each condition under tag 26, then showType, in that order.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if (this.flowId != 0L) {
                output.writeInt64(1, this.flowId);
            }
            if (this.canGet != 0L) {
                output.writeInt64(2, this.canGet);
            }
            if ((this.conditionInfo != null) && (this.conditionInfo.length > 0)) {
                for (int i = 0; i < this.conditionInfo.length; i++) {
                    PushInterface.ActCondInfo element = this.conditionInfo[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if (this.showType != 0L) {
                output.writeInt64(4, this.showType);
            }
            super.writeTo(output);
        }

        /**
         * Counts the same four fields. One condition with isQualified = true adds 1 tag + 1 length
         * + 2 = 4.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (this.flowId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.flowId);
            }
            if (this.canGet != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.canGet);
            }
            if ((this.conditionInfo != null) && (this.conditionInfo.length > 0)) {
                for (int i = 0; i < this.conditionInfo.length; i++) {
                    PushInterface.ActCondInfo element = this.conditionInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            if (this.showType != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.showType);
            }
            return size;
        }

        /**
         * Parses tags 8, 16, 26 and 32, appending runs of tag 26 to conditionInfo.
         */
        public ActFlowInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        return this;
                    case 8:
                        this.flowId = input.readInt64();
                        break;
                    case 16:
                        this.canGet = input.readInt64();
                        break;
                    // Tag 26 is field 3 length-delimited. It is 26 here but 66 in ActInfo, because
                    // the list sits under a different field number.
                    case 26:
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = this.conditionInfo == null ? 0 : this.conditionInfo.length;
                        PushInterface.ActCondInfo[] newArray = new PushInterface.ActCondInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.conditionInfo, 0, newArray, 0, i);
                        }
                        // Consumes the following tag-26 after each element except the last, so the
                        // run stays aligned.
                        while (i < newArray.length - 1)
                        {
                            newArray[i] = new PushInterface.ActCondInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new PushInterface.ActCondInfo();
                        input.readMessage(newArray[i]);
                        this.conditionInfo = newArray;
                        break;
                    case 32:
                        this.showType = input.readInt64();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag))
                            continue;
                        return this;
                }
            }
        }

        /**
         * Parses bytes into an ActFlowInfo.
         */
        public static ActFlowInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ActFlowInfo(), data);
        }

        /**
         * Reads an ActFlowInfo from the stream.
         */
        public static ActFlowInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new ActFlowInfo().mergeFrom(input);
        }
    }

    /**
     * Condition entry: a bool isQualified (field 1), int64 curVal and objVal (fields 2 and 3), and
     * bytes uintName (field 4).
     */
    public static final class ActCondInfo extends MessageNano
    {
        private static volatile ActCondInfo[] _emptyArray;
        /**
         * Stored as a Java boolean. Only true is written, so false and absent read back the same.
         */
        public boolean isQualified = false;
        /**
         * curVal and objVal are independent int64s, and nothing here compares them with
         * isQualified.
         */
        public long curVal = 0L;
        public long objVal = 0L;
        /**
         * uintName is bytes despite its prefix.
         */
        public byte[] uintName = WireFormatNano.EMPTY_BYTES;

        /**
         * Returns the shared empty ActCondInfo array, used by both ActInfo and ActFlowInfo.
         */
        public static ActCondInfo[] emptyArray()
        {
            if (_emptyArray == null)
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                        _emptyArray = new ActCondInfo[0];
                }
            return _emptyArray;
        }

        /**
         * Calls clear() so isQualified is false and the other fields are empty.
         */
        public ActCondInfo()
        {
            clear();
        }

        /**
         * Resets the four fields, so a cleared condition writes zero bytes.
         */
        public ActCondInfo clear()
        {
            this.isQualified = false;
            this.curVal = 0L;
            this.objVal = 0L;
            this.uintName = WireFormatNano.EMPTY_BYTES;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 4, each only when non-default.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            // writeBool emits the value 1 when true. It is never reached with false.
            if (this.isQualified) {
                output.writeBool(1, this.isQualified);
            }
            if (this.curVal != 0L) {
                output.writeInt64(2, this.curVal);
            }
            if (this.objVal != 0L) {
                output.writeInt64(3, this.objVal);
            }
            if (!Arrays.equals(this.uintName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.uintName);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (this.isQualified) {
                // A true flag always costs exactly 2 bytes, tag 8 plus one value byte.
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.isQualified);
            }
            if (this.curVal != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.curVal);
            }
            if (this.objVal != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.objVal);
            }
            if (!Arrays.equals(this.uintName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.uintName);
            }
            return size;
        }

        /**
         * Reads tags 8, 16, 24 and 34 and overwrites the matching fields.
         */
        public ActCondInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        return this;
                    case 8:
                        // readBool treats any non-zero varint as true, so a value of 2 on the wire
                        // also gives true.
                        this.isQualified = input.readBool();
                        break;
                    case 16:
                        this.curVal = input.readInt64();
                        break;
                    case 24:
                        this.objVal = input.readInt64();
                        break;
                    case 34:
                        this.uintName = input.readBytes();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag))
                            continue;
                        return this;
                }
            }
        }

        /**
         * Parses bytes into an ActCondInfo.
         */
        public static ActCondInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ActCondInfo(), data);
        }

        /**
         * Reads an ActCondInfo from the stream.
         */
        public static ActCondInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new ActCondInfo().mergeFrom(input);
        }
    }

    /**
     * Request with 24 fields. Fields 1 to 9 match the first nine of ClientLoginReq in number and
     * type, including the filtered deviceType and netType. From field 10 on, the two messages
     * differ.
     */
    public static final class ClientGetActListReq extends MessageNano
    {
        private static volatile ClientGetActListReq[] _emptyArray;
        public byte[] openId = WireFormatNano.EMPTY_BYTES;
        public byte[] gid = WireFormatNano.EMPTY_BYTES;
        public byte[] deviceId = WireFormatNano.EMPTY_BYTES;
        /**
         * deviceType, field 4, is filtered to 0 to 2 on read, as in ClientLoginReq.
         */
        public int deviceType = 0;
        public byte[] imei = WireFormatNano.EMPTY_BYTES;
        /**
         * netType defaults to -1, and -1 is treated as absent.
         */
        public int netType = -1;
        public byte[] imsi = WireFormatNano.EMPTY_BYTES;
        public byte[] clientIp = WireFormatNano.EMPTY_BYTES;
        public byte[] appId = WireFormatNano.EMPTY_BYTES;
        /**
         * gTk is field 10 here, while in ClientAttendActReq it is field 16.
         */
        public byte[] gTk = WireFormatNano.EMPTY_BYTES;
        public byte[] sarea = WireFormatNano.EMPTY_BYTES;
        public byte[] splatid = WireFormatNano.EMPTY_BYTES;
        public byte[] spartition = WireFormatNano.EMPTY_BYTES;
        public byte[] sroleid = WireFormatNano.EMPTY_BYTES;
        public byte[] accessToken = WireFormatNano.EMPTY_BYTES;
        public byte[] acctype = WireFormatNano.EMPTY_BYTES;
        public byte[] uin = WireFormatNano.EMPTY_BYTES;
        public byte[] skey = WireFormatNano.EMPTY_BYTES;
        public byte[] pUin = WireFormatNano.EMPTY_BYTES;
        public byte[] pSkey = WireFormatNano.EMPTY_BYTES;
        public byte[] pt4Token = WireFormatNano.EMPTY_BYTES;
        /**
         * md5Val is field 22, as bytes.
         */
        public byte[] md5Val = WireFormatNano.EMPTY_BYTES;
        /**
         * trigerType is an unsigned 64-bit number, field 23. Its name is used as written.
         */
        public long trigerType = 0L;
        public byte[] gameappversion = WireFormatNano.EMPTY_BYTES;

        /**
         * Returns the shared empty ClientGetActListReq array.
         */
        public static ClientGetActListReq[] emptyArray()
        {
            if (_emptyArray == null)
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                        _emptyArray = new ClientGetActListReq[0];
                }
            return _emptyArray;
        }

        /**
         * Calls clear() so netType starts at -1.
         */
        public ClientGetActListReq()
        {
            clear();
        }

        /**
         * Restores all 24 defaults, including netType = -1.
         */
        public ClientGetActListReq clear()
        {
            this.openId = WireFormatNano.EMPTY_BYTES;
            this.gid = WireFormatNano.EMPTY_BYTES;
            this.deviceId = WireFormatNano.EMPTY_BYTES;
            this.deviceType = 0;
            this.imei = WireFormatNano.EMPTY_BYTES;
            this.netType = -1;
            this.imsi = WireFormatNano.EMPTY_BYTES;
            this.clientIp = WireFormatNano.EMPTY_BYTES;
            this.appId = WireFormatNano.EMPTY_BYTES;
            this.gTk = WireFormatNano.EMPTY_BYTES;
            this.sarea = WireFormatNano.EMPTY_BYTES;
            this.splatid = WireFormatNano.EMPTY_BYTES;
            this.spartition = WireFormatNano.EMPTY_BYTES;
            this.sroleid = WireFormatNano.EMPTY_BYTES;
            this.accessToken = WireFormatNano.EMPTY_BYTES;
            this.acctype = WireFormatNano.EMPTY_BYTES;
            this.uin = WireFormatNano.EMPTY_BYTES;
            this.skey = WireFormatNano.EMPTY_BYTES;
            this.pUin = WireFormatNano.EMPTY_BYTES;
            this.pSkey = WireFormatNano.EMPTY_BYTES;
            this.pt4Token = WireFormatNano.EMPTY_BYTES;
            this.md5Val = WireFormatNano.EMPTY_BYTES;
            this.trigerType = 0L;
            this.gameappversion = WireFormatNano.EMPTY_BYTES;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes the 24 fields in number order, skipping defaults.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if (!Arrays.equals(this.openId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.openId);
            }
            if (!Arrays.equals(this.gid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.gid);
            }
            if (!Arrays.equals(this.deviceId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.deviceId);
            }
            // No range check on write, so any int set here goes out and is filtered only by the
            // reader.
            if (this.deviceType != 0) {
                output.writeInt32(4, this.deviceType);
            }
            if (!Arrays.equals(this.imei, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, this.imei);
            }
            // 0 is written (2 bytes) and only -1 is skipped, mirroring ClientLoginReq.
            if (this.netType != -1) {
                output.writeInt32(6, this.netType);
            }
            if (!Arrays.equals(this.imsi, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(7, this.imsi);
            }
            if (!Arrays.equals(this.clientIp, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, this.clientIp);
            }
            if (!Arrays.equals(this.appId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, this.appId);
            }
            if (!Arrays.equals(this.gTk, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(10, this.gTk);
            }
            if (!Arrays.equals(this.sarea, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(11, this.sarea);
            }
            if (!Arrays.equals(this.splatid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(12, this.splatid);
            }
            if (!Arrays.equals(this.spartition, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(13, this.spartition);
            }
            if (!Arrays.equals(this.sroleid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(14, this.sroleid);
            }
            if (!Arrays.equals(this.accessToken, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(15, this.accessToken);
            }
            if (!Arrays.equals(this.acctype, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(16, this.acctype);
            }
            if (!Arrays.equals(this.uin, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(17, this.uin);
            }
            if (!Arrays.equals(this.skey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(18, this.skey);
            }
            if (!Arrays.equals(this.pUin, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(19, this.pUin);
            }
            if (!Arrays.equals(this.pSkey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(20, this.pSkey);
            }
            if (!Arrays.equals(this.pt4Token, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(21, this.pt4Token);
            }
            if (!Arrays.equals(this.md5Val, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(22, this.md5Val);
            }
            // trigerType goes out as uint64. A value of 1 costs 3 bytes here, two for tag 184 and
            // one for the value.
            if (this.trigerType != 0L) {
                output.writeUInt64(23, this.trigerType);
            }
            if (!Arrays.equals(this.gameappversion, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(24, this.gameappversion);
            }
            super.writeTo(output);
        }

        /**
         * Matches writeTo. From field 16 on, each present field adds a two-byte tag.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.openId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.openId);
            }
            if (!Arrays.equals(this.gid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.gid);
            }
            if (!Arrays.equals(this.deviceId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.deviceId);
            }
            if (this.deviceType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.deviceType);
            }
            if (!Arrays.equals(this.imei, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, this.imei);
            }
            if (this.netType != -1) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.netType);
            }
            if (!Arrays.equals(this.imsi, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(7, this.imsi);
            }
            if (!Arrays.equals(this.clientIp, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, this.clientIp);
            }
            if (!Arrays.equals(this.appId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(9, this.appId);
            }
            if (!Arrays.equals(this.gTk, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(10, this.gTk);
            }
            if (!Arrays.equals(this.sarea, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(11, this.sarea);
            }
            if (!Arrays.equals(this.splatid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(12, this.splatid);
            }
            if (!Arrays.equals(this.spartition, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(13, this.spartition);
            }
            if (!Arrays.equals(this.sroleid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(14, this.sroleid);
            }
            if (!Arrays.equals(this.accessToken, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(15, this.accessToken);
            }
            if (!Arrays.equals(this.acctype, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(16, this.acctype);
            }
            if (!Arrays.equals(this.uin, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(17, this.uin);
            }
            if (!Arrays.equals(this.skey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(18, this.skey);
            }
            if (!Arrays.equals(this.pUin, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(19, this.pUin);
            }
            if (!Arrays.equals(this.pSkey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(20, this.pSkey);
            }
            if (!Arrays.equals(this.pt4Token, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(21, this.pt4Token);
            }
            if (!Arrays.equals(this.md5Val, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(22, this.md5Val);
            }
            if (this.trigerType != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(23, this.trigerType);
            }
            if (!Arrays.equals(this.gameappversion, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(24, this.gameappversion);
            }
            return size;
        }

        /**
         * Parses all 24 fields. The deviceType and netType values pass through the same filters as
         * in ClientLoginReq.
         */
        public ClientGetActListReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        return this;
                    case 10:
                        this.openId = input.readBytes();
                        break;
                    case 18:
                        this.gid = input.readBytes();
                        break;
                    case 26:
                        this.deviceId = input.readBytes();
                        break;
                    // Accepts field 4 only for 0, 1 or 2. Any other value is dropped, and the
                    // previous deviceType remains.
                    case 32:
                        int value = input.readInt32();
                        switch (value)
                        {
                            case 0:
                            case 1:
                            case 2:
                                this.deviceType = value;
                        }
                        break;
                    case 42:
                        this.imei = input.readBytes();
                        break;
                    // Accepts -1 to 10 for netType and ignores anything else without raising an
                    // error.
                    case 48:
                        int value2 = input.readInt32();
                        switch (value2)
                        {
                            case -1:
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                                this.netType = value2;
                        }
                        break;
                    case 58:
                        this.imsi = input.readBytes();
                        break;
                    case 66:
                        this.clientIp = input.readBytes();
                        break;
                    case 74:
                        this.appId = input.readBytes();
                        break;
                    case 82:
                        this.gTk = input.readBytes();
                        break;
                    case 90:
                        this.sarea = input.readBytes();
                        break;
                    case 98:
                        this.splatid = input.readBytes();
                        break;
                    case 106:
                        this.spartition = input.readBytes();
                        break;
                    case 114:
                        this.sroleid = input.readBytes();
                        break;
                    case 122:
                        this.accessToken = input.readBytes();
                        break;
                    case 130:
                        this.acctype = input.readBytes();
                        break;
                    case 138:
                        this.uin = input.readBytes();
                        break;
                    case 146:
                        this.skey = input.readBytes();
                        break;
                    case 154:
                        this.pUin = input.readBytes();
                        break;
                    case 162:
                        this.pSkey = input.readBytes();
                        break;
                    case 170:
                        this.pt4Token = input.readBytes();
                        break;
                    case 178:
                        this.md5Val = input.readBytes();
                        break;
                    // Tag 184 is field 23 varint (23 times 8 plus 0), the only numeric field past
                    // field 6 in this message.
                    case 184:
                        this.trigerType = input.readUInt64();
                        break;
                    case 194:
                        this.gameappversion = input.readBytes();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag))
                            continue;
                        return this;
                }
            }
        }

        /**
         * Parses bytes into a ClientGetActListReq.
         */
        public static ClientGetActListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ClientGetActListReq(), data);
        }

        /**
         * Reads a ClientGetActListReq from the stream.
         */
        public static ClientGetActListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new ClientGetActListReq().mergeFrom(input);
        }
    }

    /**
     * Response with a signed int64 ret (field 1) and three byte fields: errMsg, resp and md5Val.
     */
    public static final class CmdBaseResp extends MessageNano
    {
        private static volatile CmdBaseResp[] _emptyArray;
        /**
         * A negative ret such as -5 takes 11 bytes on the wire, a tag byte plus a ten-byte varint.
         * A ret of 0 is not written at all.
         */
        public long ret = 0L;
        public byte[] errMsg = WireFormatNano.EMPTY_BYTES;
        /**
         * resp holds opaque bytes that this class never decodes.
         */
        public byte[] resp = WireFormatNano.EMPTY_BYTES;
        public byte[] md5Val = WireFormatNano.EMPTY_BYTES;

        /**
         * Returns the shared empty CmdBaseResp array.
         */
        public static CmdBaseResp[] emptyArray()
        {
            if (_emptyArray == null)
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                        _emptyArray = new CmdBaseResp[0];
                }
            return _emptyArray;
        }

        /**
         * Calls clear() so ret starts at 0 and the byte fields are empty.
         */
        public CmdBaseResp()
        {
            clear();
        }

        /**
         * Resets all four fields and invalidates cachedSize.
         */
        public CmdBaseResp clear()
        {
            this.ret = 0L;
            this.errMsg = WireFormatNano.EMPTY_BYTES;
            this.resp = WireFormatNano.EMPTY_BYTES;
            this.md5Val = WireFormatNano.EMPTY_BYTES;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes ret, errMsg, resp and md5Val as fields 1 to 4 when present.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if (this.ret != 0L) {
                output.writeInt64(1, this.ret);
            }
            if (!Arrays.equals(this.errMsg, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.errMsg);
            }
            if (!Arrays.equals(this.resp, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.resp);
            }
            if (!Arrays.equals(this.md5Val, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.md5Val);
            }
            super.writeTo(output);
        }

        /**
         * Adds up the four fields. ret = 1 with an empty errMsg gives 2 bytes.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (this.ret != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.ret);
            }
            if (!Arrays.equals(this.errMsg, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.errMsg);
            }
            if (!Arrays.equals(this.resp, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.resp);
            }
            if (!Arrays.equals(this.md5Val, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.md5Val);
            }
            return size;
        }

        /**
         * Reads tag 8 as int64 and tags 18, 26 and 34 as bytes.
         */
        public CmdBaseResp mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        return this;
                    case 8:
                        this.ret = input.readInt64();
                        break;
                    case 18:
                        this.errMsg = input.readBytes();
                        break;
                    case 26:
                        this.resp = input.readBytes();
                        break;
                    case 34:
                        this.md5Val = input.readBytes();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag))
                            continue;
                        return this;
                }
            }
        }

        /**
         * Parses bytes into a CmdBaseResp.
         */
        public static CmdBaseResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new CmdBaseResp(), data);
        }

        /**
         * Reads a CmdBaseResp from the stream.
         */
        public static CmdBaseResp parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new CmdBaseResp().mergeFrom(input);
        }
    }

    /**
     * Response with 19 flat fields. Fields 1 to 4 carry the flowRet prefix, fields 5 to 17 the
     * modRet prefix, and ret and msg follow as fields 18 and 19. The prefixes are only naming, and
     * all fields sit at one level.
     */
    public static final class ClientAttendActRsp extends MessageNano
    {
        private static volatile ClientAttendActRsp[] _emptyArray;
        /**
         * flowRetIRet is field 1, a signed int64.
         */
        public long flowRetIRet = 0L;
        public byte[] flowRetSMsg = WireFormatNano.EMPTY_BYTES;
        public long flowRetIAlertSerial = 0L;
        public byte[] flowRetSLogSerialNum = WireFormatNano.EMPTY_BYTES;
        /**
         * modRetBHasSendFailItem is an int64, not a bool, so any non-zero value is written and
         * read back as is.
         */
        public long modRetBHasSendFailItem = 0L;
        public long modRetIRet = 0L;
        public byte[] modRetSMsg = WireFormatNano.EMPTY_BYTES;
        public long modRetIActivityId = 0L;
        public long modRetIPackageGroupId = 0L;
        public long modRetIPackageId = 0L;
        public long modRetIPackageIdCnt = 0L;
        public byte[] modRetSPackageName = WireFormatNano.EMPTY_BYTES;
        public long modRetIPackageNum = 0L;
        public byte[] modRetSPackageRealFlag = WireFormatNano.EMPTY_BYTES;
        /**
         * Field 15, bytes, tag 122, the last single-byte tag in this message.
         */
        public byte[] modRetSPackageCDkey = WireFormatNano.EMPTY_BYTES;
        public byte[] modRetDTimeNow = WireFormatNano.EMPTY_BYTES;
        public byte[] modRetSPackageLimitCheckCode = WireFormatNano.EMPTY_BYTES;
        /**
         * ret is field 18, an int64 separate from flowRetIRet and modRetIRet. The three are
         * neither merged nor compared here.
         */
        public long ret = 0L;
        public byte[] msg = WireFormatNano.EMPTY_BYTES;

        /**
         * Returns the shared empty ClientAttendActRsp array.
         */
        public static ClientAttendActRsp[] emptyArray()
        {
            if (_emptyArray == null)
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                        _emptyArray = new ClientAttendActRsp[0];
                }
            return _emptyArray;
        }

        /**
         * Calls clear() so all 19 fields start at their defaults.
         */
        public ClientAttendActRsp()
        {
            clear();
        }

        /**
         * Resets all 19 fields, so a cleared response writes nothing.
         */
        public ClientAttendActRsp clear()
        {
            this.flowRetIRet = 0L;
            this.flowRetSMsg = WireFormatNano.EMPTY_BYTES;
            this.flowRetIAlertSerial = 0L;
            this.flowRetSLogSerialNum = WireFormatNano.EMPTY_BYTES;
            this.modRetBHasSendFailItem = 0L;
            this.modRetIRet = 0L;
            this.modRetSMsg = WireFormatNano.EMPTY_BYTES;
            this.modRetIActivityId = 0L;
            this.modRetIPackageGroupId = 0L;
            this.modRetIPackageId = 0L;
            this.modRetIPackageIdCnt = 0L;
            this.modRetSPackageName = WireFormatNano.EMPTY_BYTES;
            this.modRetIPackageNum = 0L;
            this.modRetSPackageRealFlag = WireFormatNano.EMPTY_BYTES;
            this.modRetSPackageCDkey = WireFormatNano.EMPTY_BYTES;
            this.modRetDTimeNow = WireFormatNano.EMPTY_BYTES;
            this.modRetSPackageLimitCheckCode = WireFormatNano.EMPTY_BYTES;
            this.ret = 0L;
            this.msg = WireFormatNano.EMPTY_BYTES;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 19 in order, each only when non-default.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if (this.flowRetIRet != 0L) {
                output.writeInt64(1, this.flowRetIRet);
            }
            if (!Arrays.equals(this.flowRetSMsg, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.flowRetSMsg);
            }
            if (this.flowRetIAlertSerial != 0L) {
                output.writeInt64(3, this.flowRetIAlertSerial);
            }
            if (!Arrays.equals(this.flowRetSLogSerialNum, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.flowRetSLogSerialNum);
            }
            if (this.modRetBHasSendFailItem != 0L) {
                output.writeInt64(5, this.modRetBHasSendFailItem);
            }
            if (this.modRetIRet != 0L) {
                output.writeInt64(6, this.modRetIRet);
            }
            if (!Arrays.equals(this.modRetSMsg, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(7, this.modRetSMsg);
            }
            if (this.modRetIActivityId != 0L) {
                output.writeInt64(8, this.modRetIActivityId);
            }
            if (this.modRetIPackageGroupId != 0L) {
                output.writeInt64(9, this.modRetIPackageGroupId);
            }
            if (this.modRetIPackageId != 0L) {
                output.writeInt64(10, this.modRetIPackageId);
            }
            if (this.modRetIPackageIdCnt != 0L) {
                output.writeInt64(11, this.modRetIPackageIdCnt);
            }
            if (!Arrays.equals(this.modRetSPackageName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(12, this.modRetSPackageName);
            }
            if (this.modRetIPackageNum != 0L) {
                output.writeInt64(13, this.modRetIPackageNum);
            }
            if (!Arrays.equals(this.modRetSPackageRealFlag, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(14, this.modRetSPackageRealFlag);
            }
            if (!Arrays.equals(this.modRetSPackageCDkey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(15, this.modRetSPackageCDkey);
            }
            if (!Arrays.equals(this.modRetDTimeNow, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(16, this.modRetDTimeNow);
            }
            if (!Arrays.equals(this.modRetSPackageLimitCheckCode, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(17, this.modRetSPackageLimitCheckCode);
            }
            // ret goes out under tag 144, which takes two bytes.
            if (this.ret != 0L) {
                output.writeInt64(18, this.ret);
            }
            if (!Arrays.equals(this.msg, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(19, this.msg);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo. From field 16 on, each present field costs two tag bytes.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (this.flowRetIRet != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.flowRetIRet);
            }
            if (!Arrays.equals(this.flowRetSMsg, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.flowRetSMsg);
            }
            if (this.flowRetIAlertSerial != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.flowRetIAlertSerial);
            }
            if (!Arrays.equals(this.flowRetSLogSerialNum, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.flowRetSLogSerialNum);
            }
            if (this.modRetBHasSendFailItem != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, this.modRetBHasSendFailItem);
            }
            if (this.modRetIRet != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, this.modRetIRet);
            }
            if (!Arrays.equals(this.modRetSMsg, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(7, this.modRetSMsg);
            }
            if (this.modRetIActivityId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(8, this.modRetIActivityId);
            }
            if (this.modRetIPackageGroupId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(9, this.modRetIPackageGroupId);
            }
            if (this.modRetIPackageId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(10, this.modRetIPackageId);
            }
            if (this.modRetIPackageIdCnt != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(11, this.modRetIPackageIdCnt);
            }
            if (!Arrays.equals(this.modRetSPackageName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(12, this.modRetSPackageName);
            }
            if (this.modRetIPackageNum != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(13, this.modRetIPackageNum);
            }
            if (!Arrays.equals(this.modRetSPackageRealFlag, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(14, this.modRetSPackageRealFlag);
            }
            if (!Arrays.equals(this.modRetSPackageCDkey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(15, this.modRetSPackageCDkey);
            }
            if (!Arrays.equals(this.modRetDTimeNow, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(16, this.modRetDTimeNow);
            }
            if (!Arrays.equals(this.modRetSPackageLimitCheckCode, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(17, this.modRetSPackageLimitCheckCode);
            }
            if (this.ret != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(18, this.ret);
            }
            if (!Arrays.equals(this.msg, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(19, this.msg);
            }
            return size;
        }

        /**
         * Parses all 19 fields by tag and overwrites each one; there are no repeated fields.
         */
        public ClientAttendActRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        return this;
                    case 8:
                        this.flowRetIRet = input.readInt64();
                        break;
                    case 18:
                        this.flowRetSMsg = input.readBytes();
                        break;
                    case 24:
                        this.flowRetIAlertSerial = input.readInt64();
                        break;
                    case 34:
                        this.flowRetSLogSerialNum = input.readBytes();
                        break;
                    case 40:
                        this.modRetBHasSendFailItem = input.readInt64();
                        break;
                    case 48:
                        this.modRetIRet = input.readInt64();
                        break;
                    case 58:
                        this.modRetSMsg = input.readBytes();
                        break;
                    // Tag 64 is field 8 varint, which holds modRetIActivityId.
                    case 64:
                        this.modRetIActivityId = input.readInt64();
                        break;
                    case 72:
                        this.modRetIPackageGroupId = input.readInt64();
                        break;
                    case 80:
                        this.modRetIPackageId = input.readInt64();
                        break;
                    case 88:
                        this.modRetIPackageIdCnt = input.readInt64();
                        break;
                    case 98:
                        this.modRetSPackageName = input.readBytes();
                        break;
                    case 104:
                        this.modRetIPackageNum = input.readInt64();
                        break;
                    case 114:
                        this.modRetSPackageRealFlag = input.readBytes();
                        break;
                    case 122:
                        this.modRetSPackageCDkey = input.readBytes();
                        break;
                    case 130:
                        this.modRetDTimeNow = input.readBytes();
                        break;
                    case 138:
                        this.modRetSPackageLimitCheckCode = input.readBytes();
                        break;
                    // Tag 144 is field 18 varint: 18 times 8 plus 0.
                    case 144:
                        this.ret = input.readInt64();
                        break;
                    case 154:
                        this.msg = input.readBytes();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag))
                            continue;
                        return this;
                }
            }
        }

        /**
         * Parses bytes into a ClientAttendActRsp.
         */
        public static ClientAttendActRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ClientAttendActRsp(), data);
        }

        /**
         * Reads a ClientAttendActRsp from the stream.
         */
        public static ClientAttendActRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new ClientAttendActRsp().mergeFrom(input);
        }
    }

    /**
     * Log message with five unsigned 64-bit numbers and four byte strings, fields 1 to 9.
     */
    public static final class SDKLogReport extends MessageNano
    {
        private static volatile SDKLogReport[] _emptyArray;
        /**
         * Read and written as uint64 and held in a signed long, so very large values appear
         * negative in Java.
         */
        public long uintLogLevel = 0L;
        public byte[] strSdkVersion = WireFormatNano.EMPTY_BYTES;
        public byte[] strHardwareOs = WireFormatNano.EMPTY_BYTES;
        public byte[] strOpenid = WireFormatNano.EMPTY_BYTES;
        public byte[] strUserip = WireFormatNano.EMPTY_BYTES;
        public long uintReportType = 0L;
        public long uintToreturncode = 0L;
        /**
         * strRespara, field 8, holds raw bytes.
         */
        public byte[] strRespara = WireFormatNano.EMPTY_BYTES;
        public long uintSerialtime = 0L;

        /**
         * Returns the shared empty SDKLogReport array.
         */
        public static SDKLogReport[] emptyArray()
        {
            if (_emptyArray == null)
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                        _emptyArray = new SDKLogReport[0];
                }
            return _emptyArray;
        }

        /**
         * Calls clear() so every field starts at its default.
         */
        public SDKLogReport()
        {
            clear();
        }

        /**
         * Resets all nine fields and marks the size stale.
         */
        public SDKLogReport clear()
        {
            this.uintLogLevel = 0L;
            this.strSdkVersion = WireFormatNano.EMPTY_BYTES;
            this.strHardwareOs = WireFormatNano.EMPTY_BYTES;
            this.strOpenid = WireFormatNano.EMPTY_BYTES;
            this.strUserip = WireFormatNano.EMPTY_BYTES;
            this.uintReportType = 0L;
            this.uintToreturncode = 0L;
            this.strRespara = WireFormatNano.EMPTY_BYTES;
            this.uintSerialtime = 0L;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 9 in order. The numeric fields go out as unsigned varints.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if (this.uintLogLevel != 0L) {
                output.writeUInt64(1, this.uintLogLevel);
            }
            if (!Arrays.equals(this.strSdkVersion, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.strSdkVersion);
            }
            if (!Arrays.equals(this.strHardwareOs, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.strHardwareOs);
            }
            if (!Arrays.equals(this.strOpenid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.strOpenid);
            }
            if (!Arrays.equals(this.strUserip, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, this.strUserip);
            }
            if (this.uintReportType != 0L) {
                output.writeUInt64(6, this.uintReportType);
            }
            if (this.uintToreturncode != 0L) {
                output.writeUInt64(7, this.uintToreturncode);
            }
            if (!Arrays.equals(this.strRespara, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, this.strRespara);
            }
            if (this.uintSerialtime != 0L) {
                output.writeUInt64(9, this.uintSerialtime);
            }
            super.writeTo(output);
        }

        /**
         * Counts the same nine fields. uintLogLevel = 3 adds 2 bytes.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (this.uintLogLevel != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uintLogLevel);
            }
            if (!Arrays.equals(this.strSdkVersion, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.strSdkVersion);
            }
            if (!Arrays.equals(this.strHardwareOs, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.strHardwareOs);
            }
            if (!Arrays.equals(this.strOpenid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.strOpenid);
            }
            if (!Arrays.equals(this.strUserip, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, this.strUserip);
            }
            if (this.uintReportType != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(6, this.uintReportType);
            }
            if (this.uintToreturncode != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(7, this.uintToreturncode);
            }
            if (!Arrays.equals(this.strRespara, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, this.strRespara);
            }
            if (this.uintSerialtime != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(9, this.uintSerialtime);
            }
            return size;
        }

        /**
         * Reads varint tags 8, 48, 56 and 72 as uint64 and the rest as bytes.
         */
        public SDKLogReport mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        return this;
                    case 8:
                        this.uintLogLevel = input.readUInt64();
                        break;
                    case 18:
                        this.strSdkVersion = input.readBytes();
                        break;
                    case 26:
                        this.strHardwareOs = input.readBytes();
                        break;
                    case 34:
                        this.strOpenid = input.readBytes();
                        break;
                    case 42:
                        this.strUserip = input.readBytes();
                        break;
                    case 48:
                        this.uintReportType = input.readUInt64();
                        break;
                    case 56:
                        this.uintToreturncode = input.readUInt64();
                        break;
                    case 66:
                        this.strRespara = input.readBytes();
                        break;
                    // Tag 72 is field 9 varint, which holds uintSerialtime.
                    case 72:
                        this.uintSerialtime = input.readUInt64();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag))
                            continue;
                        return this;
                }
            }
        }

        /**
         * Parses bytes into an SDKLogReport.
         */
        public static SDKLogReport parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new SDKLogReport(), data);
        }

        /**
         * Reads an SDKLogReport from the stream.
         */
        public static SDKLogReport parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new SDKLogReport().mergeFrom(input);
        }
    }

    /**
     * The class name is lowercase, which Java allows, and it must be written exactly as report. It
     * carries eight uint64 numbers and five byte strings as fields 1 to 13.
     */
    public static final class report extends MessageNano
    {
        private static volatile report[] _emptyArray;
        public long uintTimestamp = 0L;
        /**
         * uintClientip is a uint64 number, while CmdBase.fromIp and ClientLoginReq.clientIp carry
         * addresses as bytes, so converting between them needs explicit code.
         */
        public long uintClientip = 0L;
        public byte[] strOpenId = WireFormatNano.EMPTY_BYTES;
        public byte[] strPhoneid = WireFormatNano.EMPTY_BYTES;
        public long uintModule = 0L;
        public long uintChannelId = 0L;
        public long uintType = 0L;
        public byte[] strAppid = WireFormatNano.EMPTY_BYTES;
        public byte[] strSdkversion = WireFormatNano.EMPTY_BYTES;
        public long uintOstype = 0L;
        public long uintActId = 0L;
        public long uintJumpType = 0L;
        /**
         * strJumpUrl is field 13, the last field, with tag 106.
         */
        public byte[] strJumpUrl = WireFormatNano.EMPTY_BYTES;

        /**
         * Returns the shared empty report array.
         */
        public static report[] emptyArray()
        {
            if (_emptyArray == null)
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                        _emptyArray = new report[0];
                }
            return _emptyArray;
        }

        /**
         * Calls clear() so all 13 fields start at their defaults.
         */
        public report()
        {
            clear();
        }

        /**
         * Resets all 13 fields, so a cleared report writes zero bytes.
         */
        public report clear()
        {
            this.uintTimestamp = 0L;
            this.uintClientip = 0L;
            this.strOpenId = WireFormatNano.EMPTY_BYTES;
            this.strPhoneid = WireFormatNano.EMPTY_BYTES;
            this.uintModule = 0L;
            this.uintChannelId = 0L;
            this.uintType = 0L;
            this.strAppid = WireFormatNano.EMPTY_BYTES;
            this.strSdkversion = WireFormatNano.EMPTY_BYTES;
            this.uintOstype = 0L;
            this.uintActId = 0L;
            this.uintJumpType = 0L;
            this.strJumpUrl = WireFormatNano.EMPTY_BYTES;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 13 in number order. Every numeric field uses the unsigned encoding.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if (this.uintTimestamp != 0L) {
                output.writeUInt64(1, this.uintTimestamp);
            }
            if (this.uintClientip != 0L) {
                output.writeUInt64(2, this.uintClientip);
            }
            if (!Arrays.equals(this.strOpenId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.strOpenId);
            }
            if (!Arrays.equals(this.strPhoneid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.strPhoneid);
            }
            if (this.uintModule != 0L) {
                output.writeUInt64(5, this.uintModule);
            }
            if (this.uintChannelId != 0L) {
                output.writeUInt64(6, this.uintChannelId);
            }
            if (this.uintType != 0L) {
                output.writeUInt64(7, this.uintType);
            }
            if (!Arrays.equals(this.strAppid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, this.strAppid);
            }
            if (!Arrays.equals(this.strSdkversion, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, this.strSdkversion);
            }
            if (this.uintOstype != 0L) {
                output.writeUInt64(10, this.uintOstype);
            }
            if (this.uintActId != 0L) {
                output.writeUInt64(11, this.uintActId);
            }
            if (this.uintJumpType != 0L) {
                output.writeUInt64(12, this.uintJumpType);
            }
            if (!Arrays.equals(this.strJumpUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(13, this.strJumpUrl);
            }
            super.writeTo(output);
        }

        /**
         * Matches writeTo field by field. uintTimestamp = 1000 adds 3 bytes, tag 8 plus the
         * two-byte varint 0xE8 0x07.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (this.uintTimestamp != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uintTimestamp);
            }
            if (this.uintClientip != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.uintClientip);
            }
            if (!Arrays.equals(this.strOpenId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.strOpenId);
            }
            if (!Arrays.equals(this.strPhoneid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.strPhoneid);
            }
            if (this.uintModule != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(5, this.uintModule);
            }
            if (this.uintChannelId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(6, this.uintChannelId);
            }
            if (this.uintType != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(7, this.uintType);
            }
            if (!Arrays.equals(this.strAppid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, this.strAppid);
            }
            if (!Arrays.equals(this.strSdkversion, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(9, this.strSdkversion);
            }
            if (this.uintOstype != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(10, this.uintOstype);
            }
            if (this.uintActId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(11, this.uintActId);
            }
            if (this.uintJumpType != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(12, this.uintJumpType);
            }
            if (!Arrays.equals(this.strJumpUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(13, this.strJumpUrl);
            }
            return size;
        }

        /**
         * Reads 13 fields. The varint tags are read with readUInt64 and the length-delimited tags
         * with readBytes.
         */
        public report mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        return this;
                    case 8:
                        this.uintTimestamp = input.readUInt64();
                        break;
                    case 16:
                        this.uintClientip = input.readUInt64();
                        break;
                    case 26:
                        this.strOpenId = input.readBytes();
                        break;
                    case 34:
                        this.strPhoneid = input.readBytes();
                        break;
                    case 40:
                        this.uintModule = input.readUInt64();
                        break;
                    case 48:
                        this.uintChannelId = input.readUInt64();
                        break;
                    case 56:
                        this.uintType = input.readUInt64();
                        break;
                    case 66:
                        this.strAppid = input.readBytes();
                        break;
                    case 74:
                        this.strSdkversion = input.readBytes();
                        break;
                    case 80:
                        this.uintOstype = input.readUInt64();
                        break;
                    case 88:
                        this.uintActId = input.readUInt64();
                        break;
                    case 96:
                        this.uintJumpType = input.readUInt64();
                        break;
                    case 106:
                        this.strJumpUrl = input.readBytes();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag))
                            continue;
                        return this;
                }
            }
        }

        /**
         * Parses bytes into a report.
         */
        public static report parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new report(), data);
        }

        /**
         * Reads a report from the stream until end of input.
         */
        public static report parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new report().mergeFrom(input);
        }
    }
}
