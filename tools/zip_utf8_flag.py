"""Sets the zip "UTF-8 names" flag (general purpose bit 11) on entries whose names are not
ASCII, in place. aapt2 writes UTF-8 names without the flag; Robolectric's FileMap then keys
them as ISO-8859-1 and AssetManager.open() cannot find them. Usage: zip_utf8_flag.py FILE.ap_"""
import struct, sys

def main(path):
    data = bytearray(open(path, 'rb').read())
    eocd = data.rfind(b'PK\x05\x06')
    count, cd_size, cd_off = struct.unpack_from('<HII', data, eocd + 10)
    p, fixed = cd_off, 0
    for _ in range(count):
        assert data[p:p + 4] == b'PK\x01\x02'
        flags, = struct.unpack_from('<H', data, p + 8)
        nlen, xlen, clen = struct.unpack_from('<HHH', data, p + 28)
        local, = struct.unpack_from('<I', data, p + 42)
        name = bytes(data[p + 46:p + 46 + nlen])
        if not name.isascii() and not flags & 0x800:
            struct.pack_into('<H', data, p + 8, flags | 0x800)
            lflags, = struct.unpack_from('<H', data, local + 6)
            struct.pack_into('<H', data, local + 6, lflags | 0x800)
            fixed += 1
        p += 46 + nlen + xlen + clen
    open(path, 'wb').write(data)
    print('utf-8 flag set on %d entries' % fixed)

if __name__ == '__main__':
    main(sys.argv[1])
