#!/usr/bin/perl
# Jetifier for the few served AARs still built against the old support library (Gradle's
# Jetifier does this at build time): rewrites android/support/... class names in the constant
# pool of each .class file under the given folders to their AndroidX names, in place.
# Usage: jetify.pl DIR...
use strict; use warnings; use File::Find;
my @map = (
  ['android/support/annotation/', 'androidx/annotation/'],
  ['android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'],
  ['android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'],
  ['android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'],
  ['android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'],
  ['android/support/v4/view/', 'androidx/core/view/'],
  ['android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'],
  ['android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'],
);
sub fix { my $s = shift; for my $m (@map) { my ($a, $b) = @$m; $s =~ s/\Q$a\E/$b/g; } return $s; }
find(sub {
  return unless /\.class$/;
  local $/; open(my $in, '<:raw', $_) or die "$File::Find::name: $!"; my $c = <$in>; close $in;
  return unless index($c, 'android/support/') >= 0;
  my $n = unpack('n', substr($c, 8, 2)); my $p = 10; my $out = substr($c, 0, 10);
  for (my $i = 1; $i < $n; $i++) {
    my $tag = ord(substr($c, $p, 1));
    if ($tag == 1) {
      my $len = unpack('n', substr($c, $p + 1, 2)); my $s = fix(substr($c, $p + 3, $len));
      $out .= chr(1) . pack('n', length $s) . $s; $p += 3 + $len; next;
    }
    my $size = { 3 => 4, 4 => 4, 5 => 8, 6 => 8, 7 => 2, 8 => 2, 16 => 2, 19 => 2, 20 => 2,
                 9 => 4, 10 => 4, 11 => 4, 12 => 4, 17 => 4, 18 => 4, 15 => 3 }->{$tag};
    die "$File::Find::name: constant tag $tag" unless defined $size;
    $out .= substr($c, $p, 1 + $size); $p += 1 + $size;
    $i++ if $tag == 5 || $tag == 6;   # longs and doubles take two slots
  }
  $out .= substr($c, $p);
  open(my $o, '>:raw', $_) or die; print $o $out; close $o;
}, @ARGV);
