"""Gives the anim type the resource type id 0x01 that the code's anim ids use (0x7f01....).

aapt1 insists on attr being type 0x01 when ids are pinned, so prepare.sh has aapt build anim as type
0x02 (public.xml's anim ids staged as 0x7f02....); this swaps types 0x01 and 0x02 of the app package
afterwards: in resources.arsc, in every compiled xml file of the .ap_, and in the R sources and
R.txt. Usage: anim_type.py <resources.ap_> <R.txt> <dir of R.java files>
"""
import os, re, struct, sys, zipfile

A, B = 0x01, 0x02
REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def swap_id(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in (A, B):
        return (v & 0xff00ffff) | ((B if (v >> 16) & 0xff == A else A) << 16)
    return v


def fix_u32(buf, off):
    struct.pack_into('<I', buf, off, swap_id(struct.unpack_from('<I', buf, off)[0]))


def fix_value(buf, off):  # Res_value: size u16, res0 u8, dataType u8, data u32
    if buf[off + 3] in REF_TYPES:
        fix_u32(buf, off + 4)


def fix_arsc(buf):
    pkg = 12 + struct.unpack_from('<I', buf, 12 + 4)[0]  # after the table header and global pool
    while pkg < len(buf):
        _, phs, psize = struct.unpack_from('<HHI', buf, pkg)
        if struct.unpack_from('<I', buf, pkg + 8)[0] == 0x7f:
            pool = pkg + struct.unpack_from('<I', buf, pkg + 268)[0]  # type strings: swap names 1 and 2
            offsets = pool + struct.unpack_from('<H', buf, pool + 2)[0]
            a, b = struct.unpack_from('<II', buf, offsets + 4 * (A - 1))
            struct.pack_into('<II', buf, offsets + 4 * (A - 1), b, a)
            chunk = pkg + phs
            while chunk < pkg + psize:
                ctype, chs, csize = struct.unpack_from('<HHI', buf, chunk)
                if ctype in (0x0201, 0x0202) and buf[chunk + 8] in (A, B):
                    buf[chunk + 8] = B if buf[chunk + 8] == A else A
                if ctype == 0x0201:
                    count, start = struct.unpack_from('<II', buf, chunk + 12)
                    for i in range(count):
                        eo = struct.unpack_from('<I', buf, chunk + chs + 4 * i)[0]
                        if eo == 0xffffffff:
                            continue
                        e = chunk + start + eo
                        esize, flags = struct.unpack_from('<HH', buf, e)
                        if flags & 1:  # a bag: parent, count, then (name, value) pairs
                            fix_u32(buf, e + 8)
                            for j in range(struct.unpack_from('<I', buf, e + 12)[0]):
                                fix_u32(buf, e + esize + 12 * j)
                                fix_value(buf, e + esize + 12 * j + 4)
                        else:
                            fix_value(buf, e + esize)
                chunk += csize
        pkg += psize


def fix_xml(buf):
    chunk = struct.unpack_from('<H', buf, 2)[0]
    while chunk < len(buf):
        ctype, chs, csize = struct.unpack_from('<HHI', buf, chunk)
        if ctype == 0x0180:  # resource map of attribute ids
            for off in range(chunk + chs, chunk + csize, 4):
                fix_u32(buf, off)
        elif ctype == 0x0102:  # start element: attributes with typed values
            ext = chunk + chs
            start, size, count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(count):
                fix_value(buf, ext + start + i * size + 12)
        elif ctype == 0x0104:  # cdata
            fix_value(buf, chunk + chs + 4)
        chunk += csize


def main(ap, rtxt, rdir):
    with zipfile.ZipFile(ap) as z:
        entries = [(i, bytearray(z.read(i))) for i in z.infolist()]
    for info, data in entries:
        if info.filename == 'resources.arsc':
            fix_arsc(data)
        elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
            fix_xml(data)
    with zipfile.ZipFile(ap, 'w') as z:
        for info, data in entries:
            z.writestr(info, bytes(data))
    literal = re.compile(r'0x7f0([12])([0-9a-f]{4})')
    swap = lambda m: '0x7f0%s%s' % ('2' if m.group(1) == '1' else '1', m.group(2))
    files = [rtxt] + [os.path.join(d, f) for d, _, fs in os.walk(rdir) for f in fs if f == 'R.java']
    for f in files:
        text = open(f).read()
        open(f, 'w').write(literal.sub(swap, text))


if __name__ == '__main__':
    main(*sys.argv[1:])
