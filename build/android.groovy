// Android part of the Maven build: Maven resolves AARs but puts none on a class path.
// For each AAR this extracts classes.jar (and puts it on the compile and test class paths in place
// of the .aar) and res/; then Debian's aapt compiles src/main/res with the AARs' res into R classes
// (the app's and each AAR's package) and the resource APK that Robolectric loads.
def target = new File(project.build.directory)
def aarDir = new File(target, 'aar')
def jarHandler = session.container.lookup(org.apache.maven.artifact.handler.manager.ArtifactHandlerManager).getArtifactHandler('jar')
def resDirs = []
def packages = [] as LinkedHashSet
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarDir, "${a.groupId}_${a.artifactId}")
    def zip = new java.util.zip.ZipFile(a.file)
    if (!dir.exists() || dir.lastModified() < a.file.lastModified()) {
        dir.deleteDir()
        zip.entries().each { e ->
            if (e.directory) return
            def out = new File(dir, e.name)
            out.parentFile.mkdirs()
            out.withOutputStream { os -> os << zip.getInputStream(e) }
            // Debian's aapt predates the <id name=".."/> form of aapt2
            if (e.name ==~ /res\/values[^\/]*\/.*\.xml/) {
                out.text = out.text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            }
        }
    }
    zip.close()
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (manifest.exists()) packages << new groovy.xml.XmlSlurper().parse(manifest).@package.text()
    def res = new File(dir, 'res')
    if (res.exists() && res.list().length > 0) resDirs << res
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {  // an AAR without classes: an empty jar keeps the class path valid
        new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = jarHandler
}
def appPackage = 'com.melvavel.lovevn'
packages.remove(appPackage)
def rDir = new File(target, 'generated-sources/r')
rDir.mkdirs()
def apk = new File(target, 'resources.ap_')
def main = new File(project.basedir, 'src/main')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(main, 'AndroidManifest.xml').path,
           '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-J', rDir.path, '-F', apk.path, '-S', new File(main, 'res').path]
resDirs.each { cmd += ['-S', it.path] }
if (packages) cmd += ['--extra-packages', packages.join(':')]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + err)
project.addCompileSourceRoot(rDir.path)
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${new File(main, 'AndroidManifest.xml').path}
android_merged_assets=${new File(main, 'assets').path}
android_resource_apk=${apk.path}
android_custom_package=${appPackage}
"""

// kotlin-parcelize-compiler is built for the shaded kotlin-compiler-embeddable; kotlin-maven-plugin
// runs the plain kotlin-compiler, so the plugin's references to the shaded IntelliJ packages are
// mapped back to their plain names.
def parcelize = new File(target, 'kotlin-plugins/kotlin-parcelize-compiler.jar')
def unshaded = new File(target, 'kotlin-plugins/kotlin-parcelize-compiler-unshaded.jar')
if (parcelize.exists() && (!unshaded.exists() || unshaded.lastModified() < parcelize.lastModified())) {
    def remapper = new org.objectweb.asm.commons.Remapper() {
        String map(String name) { name.replaceFirst('^org/jetbrains/kotlin/(com|org|it|javax|gnu|net)/', '$1/') }
    }
    def inJar = new java.util.zip.ZipFile(parcelize)
    def out = new java.util.zip.ZipOutputStream(new FileOutputStream(unshaded))
    inJar.entries().each { e ->
        if (e.directory) return
        byte[] bytes = inJar.getInputStream(e).bytes
        if (e.name.endsWith('.class')) {
            def writer = new org.objectweb.asm.ClassWriter(0)
            new org.objectweb.asm.ClassReader(bytes).accept(new org.objectweb.asm.commons.ClassRemapper(writer, remapper), 0)
            bytes = writer.toByteArray()
        }
        out.putNextEntry(new java.util.zip.ZipEntry(e.name))
        out.write(bytes)
        out.closeEntry()
    }
    out.close()
    inJar.close()
}
