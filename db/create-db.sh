#!/bin/bash
# Creates the program's Firebird database, when the file is missing, from db/schema.sql and then
# db/catalogue.sql (if that file exists). Uses isql-fb in embedded mode: no server is needed.
#
# Usage: db/create-db.sh [TARGET.fdb]
#   TARGET.fdb defaults to sirena_db.fdb in the current directory.
# Exits non-zero on an SQL error, leaving no half-made database behind.
set -o pipefail

dir=$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)
target=${1:-sirena_db.fdb}
case $target in
  /*) ;;
  *) target=$PWD/$target ;;
esac

if [ -e "$target" ]; then
  exit 0
fi

# Quotes in the path are doubled inside the SQL string literal.
quoted=${target//\'/\'\'}

if ! { printf "CREATE DATABASE '%s' USER 'SYSDBA' DEFAULT CHARACTER SET UTF8;\n" "$quoted"
       cat "$dir/schema.sql"; } | isql-fb -q -bail -ch UTF8; then
  echo "create-db.sh: creating $target from $dir/schema.sql failed" >&2
  rm -f "$target"
  exit 1
fi

if [ -f "$dir/catalogue.sql" ]; then
  if ! { cat "$dir/catalogue.sql"; printf '\nCOMMIT;\n'; } |
       isql-fb -q -bail -ch UTF8 -user SYSDBA "$target"; then
    echo "create-db.sh: loading $dir/catalogue.sql into $target failed" >&2
    rm -f "$target"
    exit 1
  fi
fi
